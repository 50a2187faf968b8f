/*
 * Turns a Spec into two lists, check-item labels and check-item values, for display. The
 * constructor converts the Spec into a fastjson JSONObject once. Both getters then walk CheckItem
 * in declaration order and include an item only when the object has a non-null, non-empty value
 * under that item's key. Because both lists use the same filter and order, index i of
 * getCheckLabels matches index i of getCheckValues.
 */
package com.cymezo.ErcunIDPhoto.detection;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.cymezo.ErcunIDPhoto.domain.Spec;

import java.util.ArrayList;
import java.util.List;

public class PhotoQualityChecker {

    private static final String[] checkKeys = {"facial_pose", "face_center", "facial_width",  "eye_space","eyes_center_left","eyes_space_bottom","left_right_empty","eyes_close","eyes_nature","sight_line","mouse_nature","glasses","glasses_glare","face_unbalance","face_expression","shoulder_equal","clothes_similar","bg_shadow","face_color","face_blur","face_noise"};
    private Spec spec;
    private JSONObject specJson;

    public PhotoQualityChecker (Spec spec){
        this.spec = spec;
        // Keys of this object are the Spec's property names, and CheckItem keys are looked up
        // against them.
        specJson = (JSONObject) JSONObject.toJSON(spec);
    }

    // "&" marks an item that is shown without a value
    public List<String> getCheckLabels(){
        List<String> labels = new ArrayList<>();
        for (CheckItem checkItem : CheckItem.values()){
            // Example: if the object holds facial_pose "&" and face_center "x", the labels are the
            // facial_pose label with no colon and the face_center label followed by ":", and the
            // values are "" and "x".
            if (specJson.get(checkItem.getKey()) != null && !"".equals(specJson.get(checkItem.getKey()))){
                if (specJson.get(checkItem.getKey()).equals("&")){
                    labels.add(checkItem.getLabel());
                    continue;
                }
                labels.add(checkItem.getLabel() + ":");
            }
        }
        return labels;
    }

    public List<String> getCheckValues(){
        List<String> values = new ArrayList<>();
        for (CheckItem checkItem : CheckItem.values()){
            if (specJson.get(checkItem.getKey()) != null && !"".equals(specJson.get(checkItem.getKey()))){
                if (specJson.get(checkItem.getKey()).equals("&")){
                    values.add("");
                    continue;
                }
                // toString lets non-string values, such as numbers, appear as text.
                values.add(specJson.get(checkItem.getKey()).toString());
            }
        }
        return values;
    }

    /**
     * Each weight equals the constant's position, 1 to 27, so values() iterates in weight order,
     * and the weight works as a stable index for lookups.
     */
    public enum CheckItem {
        WEIGHT_1("facial_pose", "正面（人脸姿态自然）", 1),
        WEIGHT_2("facial_shelter", "面部无遮挡", 2),
        WEIGHT_3("face_center", "人脸居中", 3),
        WEIGHT_4("head_length", "头部长度", 4),
        WEIGHT_5("head_occupy", "头部占比", 5),
        WEIGHT_6("facial_width", "脸部宽度", 6),
        WEIGHT_7("hairline_top", "头顶发际线距离图像上边缘", 7),
        WEIGHT_8("eye_space", "双眼间距", 8),
        WEIGHT_9("eyes_center_left", "双眼中心点距图像左边缘", 9),
        WEIGHT_10("eyes_space_bottom", "双眼距图像下边缘", 10),
        WEIGHT_11("left_right_empty", "人像横向左右各空", 11),
        WEIGHT_12("eyes_close", "眼睛自然睁开", 12),
        WEIGHT_13("eyes_nature", "眼睛视线自然", 13),
        WEIGHT_14("sight_line", "双眼水平", 14),
        WEIGHT_15("mouse_nature", "嘴巴自然", 15),
        WEIGHT_16("glasses", "不佩戴墨镜或深色粗框眼镜", 16),
        WEIGHT_17("glasses_glare", "眼镜无反光", 17),
        WEIGHT_18("face_unbalance", "无阴阳脸", 18),
        WEIGHT_19("face_expression", "中性表情", 19),
        WEIGHT_20("shoulder_equal", "肩膀等高", 20),
        WEIGHT_21("shoulder_occupy", "肩部占比", 21),
        WEIGHT_22("clothes_similar", "服装突出", 22),
        WEIGHT_23("bg_shadow", "背景无阴影", 23),
        WEIGHT_24("face_color", "色彩正常", 24),
        WEIGHT_25("face_blur", "不模糊", 25),
        WEIGHT_26("face_noise", "无噪声", 26),
        WEIGHT_27("face_over_kbt","过度曝光",27);

        private String key;
        private String label;
        private int weight;

        CheckItem(String key, String label, int weight) {
            this.key = key;
            this.label = label;
            this.weight = weight;
        }

        @Nullable
        public static String findKeyByWeight(int weight) {
            for (CheckItem checkItem : CheckItem.values()) {
                if (checkItem.getWeight() == weight) {
                    return checkItem.getKey();
                }
            }
            return null;
        }

        @Nullable
        public static String findLabelByWeight(int weight) {
            for (CheckItem checkItem : CheckItem.values()) {
                if (checkItem.getWeight() == weight) {
                    return checkItem.getLabel();
                }
            }
            return null;
        }

        public String getKey() {
            return key;
        }

        /**
         * Enum constants are shared singletons, so a change made through any of these setters is
         * seen by every later lookup and by both PhotoQualityChecker lists.
         */
        public void setKey(String key) {
            this.key = key;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

    }


}
