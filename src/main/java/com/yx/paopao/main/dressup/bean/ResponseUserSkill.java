/*
 * An empty class with no fields, no methods and no interface implemented.
 */
package com.yx.paopao.main.dressup.bean;

public class ResponseUserSkill {
}
