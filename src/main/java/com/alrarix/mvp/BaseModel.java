/*
 * Empty model base implementing IModel; it declares no members itself.
 */
package com.alrarix.mvp;

public class BaseModel implements IModel {

    /**
     * 子类可在此添加所有需要的api
     */
}
