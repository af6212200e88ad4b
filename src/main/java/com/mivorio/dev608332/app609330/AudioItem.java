/*
 * A Parcelable with no state, so writing it to a parcel adds no bytes, and describeContents
 * reports no special contents.
 */
package com.mivorio.dev608332.app609330;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no data: it writes nothing, and AudioItemCreator reads nothing back.
 */
final class AudioItem implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    /**
     * The byte argument only selects this constructor. Its value is unused.
     */
    AudioItem(byte marker) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
    }
}
