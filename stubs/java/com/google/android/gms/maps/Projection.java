// Stand-in for Google Play services' Projection: works out what a map of the given size in pixels
// shows around its camera target at its zoom, in Web Mercator with 256 dp world tiles at zoom 0,
// and where on the map's view a place lies.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final LatLng target;
    private final float zoom;
    private final double widthDp;
    private final double heightDp;

    Projection(LatLng target, float zoom, double widthDp, double heightDp) {
        this.target = target;
        this.zoom = zoom;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public VisibleRegion getVisibleRegion() {
        double world = 256.0 * Math.pow(2.0, zoom);
        double sin = Math.sin(Math.toRadians(target.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double centerX = (target.longitude + 180.0) / 360.0 * world;
        double centerY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        double top = Math.max(0.0, centerY - heightDp / 2.0);
        double bottom = Math.min(world, centerY + heightDp / 2.0);
        double west;
        double east;
        if (widthDp >= world) {
            west = -180.0;
            east = 179.999999;
        } else {
            west = (centerX - widthDp / 2.0) / world * 360.0 - 180.0;
            east = (centerX + widthDp / 2.0) / world * 360.0 - 180.0;
        }
        return new VisibleRegion(new LatLngBounds(
                new LatLng(latitudeAt(bottom / world), west),
                new LatLng(latitudeAt(top / world), east)));
    }

    /** Where the place lies on the map's view, in pixels (of this density) from its top left corner. */
    Point toScreenLocation(LatLng place, float density) {
        double world = 256.0 * Math.pow(2.0, zoom);
        double x = (place.longitude - target.longitude) / 360.0 * world;
        double y = mercatorY(place.latitude, world) - mercatorY(target.latitude, world);
        return new Point((int) Math.round((widthDp / 2.0 + x) * density), (int) Math.round((heightDp / 2.0 + y) * density));
    }

    private static double mercatorY(double latitude, double world) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    private static double latitudeAt(double yFraction) {
        return Math.toDegrees(2.0 * Math.atan(Math.exp((0.5 - yFraction) * 2.0 * Math.PI)) - Math.PI / 2.0);
    }
}
