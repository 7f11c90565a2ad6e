/*
 * Server reply whose data nests the recognised side in type and the read fields as a list of
 * key/value objects.
 */
package com.pritetro.znsbxt.bean;

import java.util.List;

/**
 * Reply of the ID-card OCR: the recognised side in type ("身份证人像页" or "身份证国徽页") and the read
 * fields as key/value pairs.
 */
public class PutIdCardBean {

    public int code;
    public String msg;
    public DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        public String type;
        /**
         * The fields arrive as a list rather than as named properties, so finding one means
         * scanning for its key.
         */
        public List<RetFieldListDTO> retFieldList;

        public String getType() {
            return type;
        }

        public List<RetFieldListDTO> getRetFieldList() {
            return retFieldList;
        }

        public static class RetFieldListDTO {

            /**
             * The key names the field and the value is its read text, both kept as plain strings.
             */
            public String key;
            public String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
