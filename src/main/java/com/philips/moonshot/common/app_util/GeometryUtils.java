package com.philips.moonshot.common.app_util;

import android.graphics.PointF;

/**
 * Angles on the input ring: 0 degrees is at the top and angles grow clockwise, as with
 * View.setRotation.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    public static float degreesToRadians(float degrees) {
        return (float) Math.toRadians(degrees);
    }

    public static float radiansToDegrees(float radians) {
        return (float) Math.toDegrees(radians);
    }

    /**
     * The point at the angle (radians) and distance from the center.
     */
    public static PointF polarToPoint(float radians, float distance) {
        return new PointF((float) (distance * Math.sin(radians)), (float) (-distance * Math.cos(radians)));
    }

    /**
     * The angle (radians, -pi..pi) of the offset from the center.
     */
    public static float polarAngle(float dx, float dy) {
        return (float) Math.atan2(dx, -dy);
    }

    /**
     * The shortest turn from one angle to the other, in degrees (-180..180).
     */
    public static float angleDelta(float fromDegrees, float toDegrees) {
        float delta = (toDegrees - fromDegrees) % 360;
        if (delta > 180) {
            delta -= 360;
        } else if (delta < -180) {
            delta += 360;
        }
        return delta;
    }

    public static float distance(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
