/*
 * Immutable, parcelable holder for one image path, read from a JSON object's "image_path" member
 * through the generated Gson adapter. No builder is offered.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RoomImage implements Parcelable {

    @SerializedName("image_path")
    public abstract String imagePath();

    public static TypeAdapter<RoomImage> typeAdapter(Gson gson) {
        return new AutoValue_RoomImage.GsonTypeAdapter(gson);
    }
}
