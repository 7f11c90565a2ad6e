/*
 * Id and name of the first picked area level, filled in by AddressSelector.
 */
package com.pritetro.znsbxt.bean;

public class Province {

    public String id;
    public String name;
}
