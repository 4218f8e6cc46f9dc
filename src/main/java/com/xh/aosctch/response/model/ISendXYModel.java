/*
 * Declares an empty model contract with no methods to implement.
 */
package com.xh.aosctch.response.model;

public interface ISendXYModel {
}
