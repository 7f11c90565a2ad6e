package net.telbelix;

/**
 * @des Model基类
 */
public class BaseModel {
}
