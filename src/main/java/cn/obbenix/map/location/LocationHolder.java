/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package cn.obbenix.map.location;

public final class LocationHolder {

}
