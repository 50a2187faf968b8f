/*
 * A read-only holder for one photo spec's check items, one String per item. There are no setters
 * or constructor, so the fields are filled only by code that writes private fields directly, such
 * as a reflection-based JSON parser. Every getter returns its field unchanged, without turning the
 * three states into one. A caller must therefore tell "&", null and "" apart itself, and must
 * treat null and "" the same way.
 */
package com.cymezo.ErcunIDPhoto.domain;

/**
 * 证件照规格: per check item, its required value, "&" for an item shown without a value, or null
 * or "" when the spec does not check it.
 */
public class Spec {

    /**
     * Each item is kept as the raw text the server sent. Nothing here parses it, so a numeric
     * requirement reaches callers as text and must be converted where it is used.
     */
    private String facial_pose;
    private String facial_shelter;
    private String face_center;
    private String head_length;
    private String head_occupy;
    private String facial_width;
    private String hairline_top;
    private String eye_space;
    private String eyes_center_left;
    private String eyes_space_bottom;
    private String left_right_empty;
    private String eyes_close;
    private String eyes_nature;
    private String sight_line;
    private String mouse_nature;
    private String glasses;
    private String glasses_glare;
    private String face_unbalance;
    private String face_expression;
    private String shoulder_equal;
    private String shoulder_occupy;
    private String clothes_similar;
    private String bg_shadow;
    private String face_color;
    private String face_blur;
    private String face_noise;
    private String face_over_kbt;

    /**
     * Getters add no defaults: a missing item comes back as null, not as "". A caller that calls
     * equals on the result without a null check fails for items the spec leaves out.
     */
    public String getFacial_pose() {
        return facial_pose;
    }

    public String getFacial_shelter() {
        return facial_shelter;
    }

    public String getFace_center() {
        return face_center;
    }

    public String getHead_length() {
        return head_length;
    }

    public String getHead_occupy() {
        return head_occupy;
    }

    public String getFacial_width() {
        return facial_width;
    }

    public String getHairline_top() {
        return hairline_top;
    }

    public String getEye_space() {
        return eye_space;
    }

    public String getEyes_center_left() {
        return eyes_center_left;
    }

    public String getEyes_space_bottom() {
        return eyes_space_bottom;
    }

    public String getLeft_right_empty() {
        return left_right_empty;
    }

    public String getEyes_close() {
        return eyes_close;
    }

    public String getEyes_nature() {
        return eyes_nature;
    }

    public String getSight_line() {
        return sight_line;
    }

    public String getMouse_nature() {
        return mouse_nature;
    }

    public String getGlasses() {
        return glasses;
    }

    public String getGlasses_glare() {
        return glasses_glare;
    }

    public String getFace_unbalance() {
        return face_unbalance;
    }

    public String getFace_expression() {
        return face_expression;
    }

    public String getShoulder_equal() {
        return shoulder_equal;
    }

    public String getShoulder_occupy() {
        return shoulder_occupy;
    }

    public String getClothes_similar() {
        return clothes_similar;
    }

    public String getBg_shadow() {
        return bg_shadow;
    }

    public String getFace_color() {
        return face_color;
    }

    public String getFace_blur() {
        return face_blur;
    }

    public String getFace_noise() {
        return face_noise;
    }

    /**
     * The name is used as the server sends it. A caller that skips this item must still handle it
     * like any other unchecked item, which can be null or "".
     */
    public String getFace_over_kbt() {
        return face_over_kbt;
    }
}
