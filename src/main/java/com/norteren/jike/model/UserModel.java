/*
 * Empty class with no members; it carries only its type name.
 */
package com.norteren.jike.model;

public class UserModel {
}
