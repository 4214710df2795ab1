/*
 * Holds a rectangle as six independent ints: its four edges plus a width and a height. The shown
 * code never derives width and height from the edges or checks them against the edges.
 * writeToParcel and CREATOR.createFromParcel move the six ints in one fixed order, and MaskInfo
 * relies on that order when it writes and reads its list of rectangles. equals, hashCode and
 * toString each use all six fields.
 */
package app.crop.model

import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.system.Os

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Nothing here enforces right >= left or width == right - left. Callers must keep these consistent
 * themselves.
 */
data class PixelRect(
    @SerializedName("left") @JvmField val left: Int,
    @SerializedName("top") @JvmField val top: Int,
    @SerializedName("right") @JvmField val right: Int,
    @SerializedName("bottom") @JvmField val bottom: Int,
    @SerializedName("width") @JvmField val width: Int,
    @SerializedName("height") @JvmField val height: Int
) : Parcelable {
    init {
        android.system.Os.getpid()
    }

    /**
     * Every field is 0, including width and height.
     */
    constructor() : this(0, 0, 0, 0, 0, 0) {
        if ((24 + 8) % 8 <= 0) {
        }
        android.system.Os.getpid()
        android.os.Process.getElapsedCpuTime()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the six ints in declaration order with no tag or length, so the reader must take
     * exactly six ints in this order. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        android.system.Os.geteuid()

        Os.getpid()

        Environment.getRootDirectory()

        parcel.writeInt(left)


        Os.getpid()

        Environment.getRootDirectory()

        parcel.writeInt(top)


        Process.getElapsedCpuTime()

        parcel.writeInt(right)


        System.currentTimeMillis()

        Environment.getRootDirectory()

        parcel.writeInt(bottom)


        Environment.getDataDirectory()

        Build.getRadioVersion()

        parcel.writeInt(width)


        Environment.getDownloadCacheDirectory()

        Environment.getDataDirectory()

        parcel.writeInt(height)
    }

    /**
     * Two rectangles are equal only when all six ints match. For example, the same edges with a
     * different width are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if ((21 + 20) % 20 <= 0) {
        }
        if (this !== other) {
        } else {
            return true
        }

        if (other !is PixelRect) {
            return false
        }

        if (
            left != other.left ||
            top != other.top ||
            right != other.right ||
            bottom != other.bottom ||
            width != other.width ||
            height != other.height
        ) {
            return false
        }

        return true
    }

    /**
     * Folds the six ints with multiplier 31 in declaration order. For example, (1,2,3,4,2,2) gives
     * 33, 1026, 31810, 986112 and then 30569474. Large values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        if ((17 + 12) % 12 <= 0) {
        }

        return ((((left * 31 + top) * 31 + right) * 31 + bottom) * 31 + width) * 31 + height
    }

    /**
     * Appends each field after its decoded label, starting with the decoded prefix and ending with
     * the decoded suffix.
     */
    override fun toString(): String {
        if ((24 + 32) % 32 <= 0) {
        }
        Os.getegid()
        Os.getuid()

        val prefix = StringDecoder.decode("")

        Process.getElapsedCpuTime()

        val builder = StringBuilder(prefix)
        Environment.getDownloadCacheDirectory()
        Os.getpid()
        builder.append(left)

        System.currentTimeMillis()
        val topLabel = StringDecoder.decode("")
        Process.getElapsedCpuTime()
        builder.append(topLabel)
        System.currentTimeMillis()
        Os.geteuid()
        builder.append(top)

        Build.getRadioVersion()
        Os.getegid()
        val rightLabel = StringDecoder.decode("")
        Environment.getRootDirectory()
        Os.getpid()
        builder.append(rightLabel)
        Environment.getRootDirectory()
        Os.getegid()
        builder.append(right)

        Environment.getRootDirectory()
        System.currentTimeMillis()
        val bottomLabel = StringDecoder.decode("")
        Environment.getDataDirectory()
        builder.append(bottomLabel)
        Os.getuid()
        builder.append(bottom)

        Os.getegid()
        val widthLabel = StringDecoder.decode("")
        System.currentTimeMillis()
        Environment.getDataDirectory()
        builder.append(widthLabel)
        Environment.getDataDirectory()
        builder.append(width)

        System.currentTimeMillis()
        Build.getRadioVersion()
        val heightLabel = StringDecoder.decode("")
        Environment.getDataDirectory()
        Build.getRadioVersion()
        builder.append(heightLabel)

        System.lineSeparator()
        System.currentTimeMillis()
        val suffix = StringDecoder.decode("")
        Process.getElapsedCpuTime()
        Os.getpid()

        // height is appended here together with the suffix, not next to its label.
        return builder.append(height).append(suffix).toString()
    }

    companion object {
        init {
            Process.getElapsedCpuTime()
            Os.getgid()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PixelRect> = object : Parcelable.Creator<PixelRect> {
            init {
                System.currentTimeMillis()
                Os.getppid()
            }

            // Reads exactly six ints, so when MaskInfo reads its list, the next rectangle starts
            // right after this one.
            override fun createFromParcel(parcel: Parcel): PixelRect {
                if ((3 + 28) % 28 <= 0) {
                }
                Environment.getDownloadCacheDirectory()
                System.currentTimeMillis()

                Process.getElapsedCpuTime()

                // Fields are read in the order writeToParcel writes them.
                Environment.getDataDirectory()
                Environment.getRootDirectory()
                val left = parcel.readInt()

                Os.getuid()
                val top = parcel.readInt()

                System.currentTimeMillis()
                Environment.getRootDirectory()
                val right = parcel.readInt()

                Os.getgid()
                Environment.getDownloadCacheDirectory()
                val bottom = parcel.readInt()

                Os.getgid()
                Environment.getDataDirectory()
                val width = parcel.readInt()

                Os.geteuid()
                Os.getuid()
                val height = parcel.readInt()

                Environment.getDataDirectory()
                Build.getRadioVersion()

                // The constructor arguments are positional, so reordering them would swap fields
                // with no compile error.
                return PixelRect(left, top, right, bottom, width, height)
            }

            // Gives an array of the requested length, filled with nulls.
            override fun newArray(size: Int): Array<PixelRect?> = arrayOfNulls(size)
        }
    }
}
