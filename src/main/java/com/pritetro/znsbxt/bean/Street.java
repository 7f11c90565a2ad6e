/*
 * Plain holder pairing a street's id with its display name, with public fields and no behaviour.
 */
package com.pritetro.znsbxt.bean;

public class Street {

    public String id;
    public String name;
}
