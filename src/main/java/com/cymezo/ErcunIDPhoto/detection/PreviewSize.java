/*
 * Holds a Camera.Size together with a ratio supplied by the caller. Neither value is computed or
 * checked here.
 */
package com.cymezo.ErcunIDPhoto.detection;

import android.hardware.Camera;

public class PreviewSize {

    double ratio;
    Camera.Size size;

    public PreviewSize(double ratio, Camera.Size size){
        this.ratio = ratio;
        this.size = size;
    }

    public double getRatio(){
        return this.ratio;
    }

    public Camera.Size getSize(){
        return this.size;
    }
}
