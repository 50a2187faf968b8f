/*
 * Holds one result per photo check item. Every field is a boxed Integer, so an item the reply
 * leaves out stays null instead of becoming 0. There are no setters and no constructor arguments,
 * so values can only be filled by a mapper that writes the fields directly, and the class itself
 * only reads them back through getters.
 */
package com.cymezo.ErcunIDPhoto.domain;

/**
 * 检测结果: per check item, 1 when the photo passed it, another value when it failed, null when not
 * checked.
 */
public class CheckResult {

    /**
     * All fields share the encoding described on the class; a missing key in the reply simply
     * leaves its field null.
     */
    private Integer facial_pose;
    private Integer facial_shelter;
    private Integer face_center;
    private Integer head_length;
    private Integer head_occupy;
    private Integer facial_width;
    private Integer hairline_top;
    private Integer eye_space;
    private Integer eyes_center_left;
    private Integer eyes_space_bottom;
    private Integer left_right_empty;
    private Integer eyes_close;
    private Integer eyes_nature;
    private Integer sight_line;
    private Integer mouse_nature;
    private Integer glasses;
    private Integer glasses_glare;
    private Integer face_unbalance;
    private Integer face_expression;
    private Integer shoulder_equal;
    private Integer shoulder_occupy;
    private Integer clothes_similar;
    private Integer bg_shadow;
    private Integer face_color;
    private Integer face_blur;
    private Integer face_noise;
    private Integer face_over_kbt;

    /**
     * The getters return the boxed value. Unboxing a null into int throws NullPointerException, so
     * compare with Integer.valueOf(1).equals(value) rather than value == 1 on an int.
     */
    public Integer getFacial_pose() {
        return facial_pose;
    }

    public Integer getFacial_shelter() {
        return facial_shelter;
    }

    public Integer getFace_center() {
        return face_center;
    }

    public Integer getHead_length() {
        return head_length;
    }

    public Integer getHead_occupy() {
        return head_occupy;
    }

    public Integer getFacial_width() {
        return facial_width;
    }

    public Integer getHairline_top() {
        return hairline_top;
    }

    public Integer getEye_space() {
        return eye_space;
    }

    public Integer getEyes_center_left() {
        return eyes_center_left;
    }

    public Integer getEyes_space_bottom() {
        return eyes_space_bottom;
    }

    public Integer getLeft_right_empty() {
        return left_right_empty;
    }

    public Integer getEyes_close() {
        return eyes_close;
    }

    public Integer getEyes_nature() {
        return eyes_nature;
    }

    public Integer getSight_line() {
        return sight_line;
    }

    public Integer getMouse_nature() {
        return mouse_nature;
    }

    public Integer getGlasses() {
        return glasses;
    }

    public Integer getGlasses_glare() {
        return glasses_glare;
    }

    public Integer getFace_unbalance() {
        return face_unbalance;
    }

    public Integer getFace_expression() {
        return face_expression;
    }

    public Integer getShoulder_equal() {
        return shoulder_equal;
    }

    public Integer getShoulder_occupy() {
        return shoulder_occupy;
    }

    public Integer getClothes_similar() {
        return clothes_similar;
    }

    public Integer getBg_shadow() {
        return bg_shadow;
    }

    public Integer getFace_color() {
        return face_color;
    }

    public Integer getFace_blur() {
        return face_blur;
    }

    public Integer getFace_noise() {
        return face_noise;
    }

    public Integer getFace_over_kbt() {
        return face_over_kbt;
    }
}
