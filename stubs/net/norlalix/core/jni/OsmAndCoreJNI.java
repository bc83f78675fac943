/*
 * Stand-in for the native core library's JNI layer, which can't be had here: it answers the
 * native MapObjectType enum's codes in declaration order.
 */
package net.norlalix.core.jni;

public class OsmAndCoreJNI {
    public final static int MapObjectType_Point_get() {
        return 0;
    }

    public final static int MapObjectType_Polyline_get() {
        return 1;
    }

    public final static int MapObjectType_Polygon_get() {
        return 2;
    }
}
