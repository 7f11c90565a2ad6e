/*
 * Id and name of the second picked area level, filled in by AddressSelector.
 */
package com.pritetro.znsbxt.bean;

public class City {

    public String id;
    public String name;
}
