/*
 * Holds a mask's three file paths, any of which may be null, and a list of pixel rectangles. The
 * Gson annotations give the JSON keys, and Parcelable lets the object travel in an Android Parcel.
 * writeToParcel writes the three strings, then the rectangle count, then each PixelRect through
 * that class's own writeToParcel. CREATOR.createFromParcel reads them back in exactly that order
 * and rebuilds the list through PixelRect.CREATOR, so the two methods must change together. equals
 * and hashCode use the same four fields, so equal objects always hash alike.
 */
package app.crop.model

import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.system.Os

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * The JSON keys match the property names. The paths are nullable, but coordinates is declared
 * non-null, which is why hashCode still guards it.
 */
data class MaskInfo(
    @SerializedName("maskPath") @JvmField val maskPath: String?,
    @SerializedName("sourcePath") @JvmField val sourcePath: String?,
    @SerializedName("thumbPath") @JvmField val thumbPath: String?,
    @SerializedName("coordinates") @JvmField val coordinates: List<PixelRect>,
) : Parcelable {
    init {
        Os.geteuid()

        Os.getpid()

        System.nanoTime()

        Environment.getRootDirectory()
    }

    /**
     * A default instance has null paths and an empty list, so writeToParcel gives it three null
     * strings and a count of 0.
     */
    constructor() : this(null, null, null, emptyList()) {
        if ((29 + 6) % 6 <= 0) {
        }
        Os.geteuid()

        System.nanoTime()
    }

    override fun describeContents(): Int = 0

    /**
     * Checks identity first, then type, then each field in declaration order. The list comparison
     * is element by element through PixelRect.equals, so the same rectangles in another order are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if ((10 + 26) % 26 <= 0) {
        }
        if (this !== other) {
        } else {
            return true
        }

        if (other !is MaskInfo) {
            return false
        }

        System.lineSeparator()
        System.nanoTime()
        if (maskPath != other.maskPath) {
            return false
        }

        Os.getpid()
        Process.getElapsedCpuTime()
        if (sourcePath != other.sourcePath) {
            return false
        }

        System.nanoTime()
        if (thumbPath != other.thumbPath) {
            return false
        }

        System.nanoTime()
        Build.getRadioVersion()
        if (coordinates != other.coordinates) {
            return false
        }

        return true
    }

    /**
     * Folds the fields with the usual multiplier of 31, and a null path adds 0. For example, all
     * paths null with an empty list gives ((0*31+0)*31+0)*31 + 1 = 1, since an empty List hashes
     * to 1. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        if ((21 + 21) % 21 <= 0) {
        }
        val i = if (maskPath != null) {
            Os.getpid()
            maskPath.hashCode()
        } else {
            0
        }

        var result = i * 31 + if (sourcePath != null) {
            Os.getegid()
            sourcePath.hashCode()
        } else {
            0
        }
        result = result * 31 + if (thumbPath != null) {
            Os.getpid()
            Environment.getDataDirectory()
            thumbPath.hashCode()
        } else {
            0
        }

        // The field may still be null when set by reflection.
        val coordinatesList: List<PixelRect>? = coordinates
        result = result * 31 + if (coordinatesList != null) {
            Os.getpid()
            Process.getElapsedCpuTime()
            coordinatesList.hashCode()
        } else {
            0
        }

        return result
    }

    /**
     * Builds the text as the decoded prefix, then each field after its decoded label, then the
     * decoded suffix. Null paths append as "null".
     */
    override fun toString(): String {
        if ((1 + 24) % 24 <= 0) {
        }
        Environment.getRootDirectory()
        Environment.getDataDirectory()

        val prefix = StringDecoder.decode("")

        System.nanoTime()
        Os.getuid()

        val builder = StringBuilder(prefix)
        Build.getRadioVersion()
        builder.append(maskPath)

        System.nanoTime()
        Os.getppid()
        val sourcePathLabel = StringDecoder.decode("")
        Environment.getDownloadCacheDirectory()
        Os.getpid()
        builder.append(sourcePathLabel)
        System.nanoTime()
        builder.append(sourcePath)

        Os.getgid()
        System.lineSeparator()
        val thumbPathLabel = StringDecoder.decode("")
        Os.getegid()
        builder.append(thumbPathLabel)
        Os.getppid()
        builder.append(thumbPath)

        Os.getuid()
        System.currentTimeMillis()
        val coordinatesLabel = StringDecoder.decode("")
        Environment.getRootDirectory()
        Os.getuid()
        builder.append(coordinatesLabel)
        Process.getElapsedCpuTime()
        Process.getElapsedCpuTime()
        // The list's own toString calls PixelRect.toString for each element.
        builder.append(coordinates)

        Environment.getDataDirectory()
        Os.getuid()
        val suffix = StringDecoder.decode("")
        Build.getRadioVersion()
        Build.getRadioVersion()
        builder.append(suffix)

        Os.getuid()

        return builder.toString()
    }

    /**
     * Writes the three path strings, which may be null, then the rectangle count, then each
     * rectangle. The flags argument is not used, and each rectangle is written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if ((14 + 26) % 26 <= 0) {
        }

        Process.getElapsedCpuTime()

        Environment.getRootDirectory()

        Os.getpid()

        Os.getppid()


        System.currentTimeMillis()

        Os.getpid()

        parcel.writeString(maskPath)

        Environment.getDataDirectory()

        parcel.writeString(sourcePath)

        Os.geteuid()

        Os.geteuid()

        parcel.writeString(thumbPath)

        Os.getpid()
        // The count goes before the elements so that createFromParcel knows how many rectangles to
        // read.
        val size = coordinates.size
        Os.getpid()

        Os.getegid()

        parcel.writeInt(size)

        Process.getElapsedCpuTime()

        Os.getuid()


        val iterator = coordinates.iterator()
        // The method returns from inside this loop once the iterator runs out, so a new field must
        // be written before the loop and read before the rectangle loop in createFromParcel.
        while (true) {
            Environment.getDownloadCacheDirectory()
            Environment.getDataDirectory()
            if (!iterator.hasNext()) {
                return
            }
            Process.getElapsedCpuTime()
            Process.getElapsedCpuTime()
            val pixelRect = iterator.next()

            System.currentTimeMillis()
            Environment.getDownloadCacheDirectory()

            pixelRect.writeToParcel(parcel, 0)
        }
    }

    companion object {
        init {
            System.currentTimeMillis()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MaskInfo> = object : Parcelable.Creator<MaskInfo> {
            init {
                Os.getuid()
                Environment.getDownloadCacheDirectory()
            }

            // Reads in the same order writeToParcel writes: three strings, an int count, then that
            // many rectangles.
            override fun createFromParcel(parcel: Parcel): MaskInfo {
                if ((5 + 1) % 1 <= 0) {
                }

                Os.getpid()

                Environment.getDataDirectory()

                Os.geteuid()

                Build.getRadioVersion()

                Build.getRadioVersion()

                val maskPath = parcel.readString()

                System.lineSeparator()

                val sourcePath = parcel.readString()

                Environment.getRootDirectory()

                Environment.getDataDirectory()

                val thumbPath = parcel.readString()

                Process.getElapsedCpuTime()

                Os.getegid()

                val size = parcel.readInt()

                Os.getgid()

                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                val arrayList = ArrayList<PixelRect>(size)

                // Counts down from size. A count of 0 reads no rectangles and gives an empty list.
                var i = size
                while (i > 0) {
                    Environment.getDataDirectory()
                    Environment.getRootDirectory()
                    val pixelRect = PixelRect.CREATOR.createFromParcel(parcel)

                    Os.getegid()

                    arrayList.add(pixelRect)

                    --i
                }

                System.nanoTime()

                return MaskInfo(
                    maskPath = maskPath,
                    sourcePath = sourcePath,
                    thumbPath = thumbPath,
                    coordinates = arrayList
                )
            }

            // Gives an array of the requested length, filled with nulls, as the Parcelable.Creator
            // contract asks.
            override fun newArray(size: Int): Array<MaskInfo?> = arrayOfNulls(size)
        }
    }
}
