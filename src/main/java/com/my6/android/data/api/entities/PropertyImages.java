/*
 * Immutable, parcelable value that holds the list of image paths from a JSON object's
 * "images_paths" member. Gson builds it through the generated adapter returned by typeAdapter.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class PropertyImages implements Parcelable {

    @SerializedName("images_paths")
    public abstract List<String> imagePaths();

    public static TypeAdapter<PropertyImages> typeAdapter(Gson gson) {
        return new AutoValue_PropertyImages.GsonTypeAdapter(gson);
    }
}
