// Stand-in for Google Play services' Marker: a marker shown on a GoogleMap stand-in, with its
// position, image and anchor; remove() takes it off the map; the map's view draws it with draw().
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Collection;

public final class Marker {
    private final LatLng position;
    private final Collection<Marker> shownOn;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;

    /** Made by GoogleMap.addMarker; shownOn is the map's marker list. */
    public Marker(MarkerOptions options, Collection<Marker> shownOn) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified");
        }
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.shownOn = shownOn;
        shownOn.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    /** Draws the image with its anchor point on (x, y) of the map's view; a drawable without a size gets 24 dp. */
    public void draw(Canvas canvas, float x, float y, Context context) {
        if (icon != null && icon.bitmap != null) {
            canvas.drawBitmap(icon.bitmap, x - anchorU * icon.bitmap.getWidth(), y - anchorV * icon.bitmap.getHeight(), null);
        } else if (icon != null && icon.resourceId != 0) {
            Drawable drawable = context.getResources().getDrawable(icon.resourceId, context.getTheme());
            int side = Math.round(24 * context.getResources().getDisplayMetrics().density);
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : side;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : side;
            int left = Math.round(x - anchorU * w);
            int top = Math.round(y - anchorV * h);
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        }
    }

    public void remove() {
        shownOn.remove(this);
    }

    @Override public String toString() {
        return "Marker{" + position + ", " + icon + ", anchor=(" + anchorU + "," + anchorV + ")}";
    }
}
