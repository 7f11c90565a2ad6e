/*
 * Id and name of the third picked area level, filled in by AddressSelector.
 */
package com.pritetro.znsbxt.bean;

public class County {

    public String id;
    public String name;
}
