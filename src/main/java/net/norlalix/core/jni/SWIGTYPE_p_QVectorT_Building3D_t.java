/*
 * Wraps a raw native pointer in an opaque Java handle that can be passed around but not inspected;
 * it owns nothing and frees nothing.
 */
package net.norlalix.core.jni;

public class SWIGTYPE_p_QVectorT_Building3D_t {
    private transient long swigCPtr;

    protected SWIGTYPE_p_QVectorT_Building3D_t(long swigCPtr, boolean futureUse) {
        this.swigCPtr = swigCPtr;
    }

    protected SWIGTYPE_p_QVectorT_Building3D_t() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_QVectorT_Building3D_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Like getCPtr, this returns 0 for null and leaves the stored pointer unchanged.
     */
    protected static long swigRelease(SWIGTYPE_p_QVectorT_Building3D_t obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
