/*
 * Checks that a handle made from a raw pointer gives that pointer back from getCPtr and
 * swigRelease.
 */
package net.norlalix.core.jni;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SWIGTYPE_p_QVectorT_Building3D_tTest {

    @Test
    public void handleGivesBackItsPointer() {
        SWIGTYPE_p_QVectorT_Building3D_t handle = new SWIGTYPE_p_QVectorT_Building3D_t(42L, false);
        assertEquals(42L, SWIGTYPE_p_QVectorT_Building3D_t.getCPtr(handle));
        assertEquals(42L, SWIGTYPE_p_QVectorT_Building3D_t.swigRelease(handle));
        // A null handle gives pointer 0 from both calls.
        assertEquals(0L, SWIGTYPE_p_QVectorT_Building3D_t.getCPtr(null));
        assertEquals(0L, SWIGTYPE_p_QVectorT_Building3D_t.swigRelease(null));
    }
}
