/*
 * Parcelable creator for AudioItem; createFromParcel reads nothing from the parcel and returns a
 * new AudioItem built with its byte constructor.
 */
package com.mivorio.dev608332.app609330;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    AudioItemCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's slots are all null.
        return new AudioItem[i];
    }
}
