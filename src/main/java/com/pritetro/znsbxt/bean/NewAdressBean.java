/*
 * Server reply of a code, a message and the root list of a recursive tree, in which each DataDTO
 * node holds its id, name and child nodes.
 */
package com.pritetro.znsbxt.bean;

import java.util.List;

/**
 * The area tree. The top level is the city level of the fixed province; each node holds the next
 * level (county, street, village) in children.
 */
public class NewAdressBean {

    public int code;
    public String msg;
    public List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        public String id;
        public String name;
        /**
         * AddressSelector treats both null and an empty list as a leaf and ends the selection at
         * that node.
         */
        public List<DataDTO> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataDTO> getChildren() {
            return children;
        }
    }
}
