package org.qosp.notes.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A file attached to a note. [type] is the code app.util.AttachmentTypes maps to its name:
 * 1 AUDIO, 2 IMAGE, 3 VIDEO, 4 GENERIC. [path] is the file's Uri as a string.
 */
data class Attachment(
    val type: Int,
    val path: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(path)
    }

    companion object {
        const val AUDIO = 1
        const val IMAGE = 2
        const val VIDEO = 3
        const val GENERIC = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(source: Parcel): Attachment =
                Attachment(source.readInt(), source.readString() ?: "")

            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }
    }
}
