/*
 * Checks that every MapObjectType constant turns into its code and back into the same constant,
 * and that an unknown code throws.
 */
package net.norlalix.core.jni;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MapObjectTypeTest {

    @Test
    public void codeTurnsBackIntoItsConstant() {
        for (MapObjectType type : MapObjectType.values())
            assertSame(type, MapObjectType.swigToEnum(type.swigValue()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownCodeThrows() {
        // 99 matches none of the constants' codes.
        MapObjectType.swigToEnum(99);
    }
}
