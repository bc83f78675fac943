/*
 * Maps the native library's map object kinds to Java enum constants whose integer codes are read
 * from the JNI layer when the class initializes. swigToEnum turns a native code back into its
 * constant, and swigValue gives the code to pass down.
 */
package net.norlalix.core.jni;

public enum MapObjectType {
    Point(OsmAndCoreJNI.MapObjectType_Point_get()),
    Polyline(OsmAndCoreJNI.MapObjectType_Polyline_get()),
    Polygon(OsmAndCoreJNI.MapObjectType_Polygon_get());

    public final int swigValue() {
        return swigValue;
    }

    public static MapObjectType swigToEnum(int swigValue) {
        MapObjectType[] swigValues = MapObjectType.class.getEnumConstants();
        // Fast path: when codes match ordinals, for example code 1 at index 1, the array lookup
        // succeeds; otherwise a linear scan follows.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (MapObjectType swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        // Unknown codes throw instead of returning null.
        throw new IllegalArgumentException("No enum " + MapObjectType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private MapObjectType() {
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private MapObjectType(int swigValue) {
        this.swigValue = swigValue;
        // Sets the next code that any later constant declared without one would receive.
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private MapObjectType(MapObjectType swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
        private static int next = 0;
    }
}
