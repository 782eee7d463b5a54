/*
 * Collects helpers used from other code: a class that satisfies several callback interfaces,
 * mostly with no-op or null results, and a companion of color constants, styleable attribute
 * arrays, codec-string builders, coroutine sentinel symbols, zip metadata parsing over okio
 * sources, and string utilities. The zip path runs in a fixed order: a central directory or local
 * header reader checks the record signature and rejects entries with general purpose bit 0 set. It
 * then reads the fixed fields and hands the variable extra area to readExtraFields. That callback
 * is built from Ref holders the reader creates, so it can update sizes, offsets and timestamps
 * before the reader builds its result. buildZipIndex then links parsed entries into a path tree
 * keyed from "/".
 */
package app.codec

import app.codec.m_2
import android.os.Bundle
import android.util.Log
import com.obritec.android.R
import java.io.IOException
import java.util.GregorianCalendar
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import p8.c4_2
import t8.i6_2

class CodecUtils() : m_2, okhttp3.Authenticator, ic.f_2, r3.b_2, c4_2, com.google.android.gms.tasks.Continuation {

    /**
     * Passes twelve of config's fields to p6.d_2, with c placed after k rather than in letter
     * order; nothing from config is kept on this instance.
     */
    constructor(config: p6.f_2) : this() {
        p6.d_2(
            config.a, config.b, config.e, config.f, config.g, config.h, config.i, config.j, config.k,
            config.c, config.l, config.m
        )
    }

    override fun b(container: x7.i_2?): Any? {
        return null
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so the 401 or 407 response goes
     * back to the caller.
     */
    override fun authenticate(route: okhttp3.Route?, response: okhttp3.Response): okhttp3.Request? {
        return null
    }

    fun applyTransform(start: Float, end: Float, target: da.n_2?) {
        throw NullPointerException()
    }

    @Throws(IOException::class)
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        // On success the result is cast to Bundle, so a non-Bundle, non-null result throws
        // ClassCastException instead of returning.
        if (task.isSuccessful) {
            return task.result as Bundle?
        }
        // Logging is gated on the "Rpc" tag being enabled at DEBUG, but the IOException below is
        // thrown either way, with the task's exception as its cause.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            val valueOf = java.lang.String.valueOf(task.exception)
            // The extra 22 in the capacity is the length of "Error making request: ".
            Log.d("Rpc", StringBuilder(valueOf.length + 22).append("Error making request: ")
                .append(valueOf).toString())
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    @Throws(JSONException::class)
    override fun e(json: Any?): Any? {
        // A non-array argument fails here with ClassCastException; malformed elements are handled
        // inside parseWorkSpecs.
        return parseWorkSpecs(json as JSONArray)
    }

    companion object {
        @JvmStatic
        fun cubicLabConstant(): Float {
            // Inverts the CIE lightness formula for L* = 50: 66/116 is about 0.5690, cubed about
            // 0.1842, so the result is about 18.42 on a 0 to 100 scale.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100f
        }

        /**
         * Decodes one sRGB channel byte to linear light scaled to 0..100. For example, 255 gives
         * 1.0, then ((1 + 0.055) / 1.055)^2.4 = 1, so 100. 10 gives 0.0392, which is at or below
         * the threshold, then 0.0392 / 12.92 is about 0.30.
         */
        @JvmStatic
        fun rgbChannelToLightness(channel: Int): Float {
            val normalized = channel / 255f
            val linear: Float
            linear = if (normalized <= RGB_CHANNEL_THRESHOLD) {
                normalized / GAMMA_LINEAR_COEFFICIENT
            } else {
                Math.pow(
                    ((normalized + GAMMA_NONLINEAR_OFFSET) / GAMMA_LINEAR_DENOMINATOR).toDouble(),
                    GAMMA_EXPONENT.toDouble()
                ).toFloat()
            }
            return linear * 100f
        }

        /**
         * Every row sums to 1.0, so input with three equal components maps to the same three equal
         * values.
         */
        @JvmField
        val rgbToLmsMatrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * Rows here also sum to 1.0, keeping equal components equal on the way back.
         */
        @JvmField
        val lmsToRgbMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * XYZ white on a 0..100 scale with Y fixed at 100; rgbToXyzMatrix times (100, 100, 100)
         * reproduces these three values.
         */
        @JvmField
        val d65WhitePoint = floatArrayOf(95.047f, 100.000f, 108.883f)

        /**
         * Row sums are 0.95047, 1.0 and 1.08883, matching d65WhitePoint divided by 100. The middle
         * row alone gives luminance from linear RGB.
         */
        @JvmField
        val rgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )
        /**
         * These five values are the piecewise sRGB transfer parameters that rgbChannelToLightness
         * reads: the linear segment is below the threshold and the power segment is above it.
         */
        const val RGB_CHANNEL_THRESHOLD = 0.04045f
        const val GAMMA_LINEAR_COEFFICIENT = 12.92f
        const val GAMMA_NONLINEAR_OFFSET = 0.055f
        const val GAMMA_LINEAR_DENOMINATOR = 1.055f
        const val GAMMA_EXPONENT = 2.4f

        /**
         * Ten stateless instances follow; each is a distinct object, so they compare unequal by
         * identity even though they behave the same.
         */
        @JvmField
        val alphaInstance = CodecUtils()

        @JvmField
        val betaInstance = CodecUtils()

        @JvmField
        val gammaInstance = CodecUtils()

        @JvmField
        val deltaInstance = CodecUtils()

        @JvmField
        val epsilonInstance = CodecUtils()

        @JvmField
        val zetaInstance = CodecUtils()

        @JvmField
        val etaInstance = CodecUtils()

        @JvmField
        val thetaInstance = CodecUtils()

        @JvmField
        val iotaInstance = CodecUtils()

        @JvmField
        val kappaInstance = CodecUtils()

        @JvmStatic
        fun chainOf(vararg elements: j6.g0_2): i1.c_2 {
            return i1.c_2(3, elements)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseWorkSpecs(from: JSONArray): j3.d_2.a_2 {
            // Every element is cast to JSONObject before any field is read, so one non-object
            // element aborts the whole array with ClassCastException.
            val list = (0 until from.length()).toList()
            val listObj = ArrayList<JSONObject>(list.size)
            for (n in list) {
                listObj.add(from.get(n) as JSONObject)
            }
            val workSpecUniqueWorkSpecIdPairs = ArrayList<j3.d_2.b_2>()
            for (jSONObject in listObj) {
                // A missing key or wrong-typed field turns that element into null and skips it.
                // With three objects where the middle one lacks "retryCount", the result holds two
                // entries.
                val workSpecUniqueWorkSpecIdPair = try {
                    j3.d_2.b_2(
                        jSONObject.getString("id"),
                        jSONObject.getString("type"),
                        jSONObject.getInt("retryCount"),
                        jSONObject.getLong("nextRetryTime"),
                        jSONObject.getJSONObject("paramsJson")
                    )
                } catch (th: Throwable) {
                    null
                } ?: continue
                workSpecUniqueWorkSpecIdPairs.add(workSpecUniqueWorkSpecIdPair)
            }
            return j3.d_2.a_2(workSpecUniqueWorkSpecIdPairs)
        }

        /**
         * Styleable arrays are read by position, so reordering entries changes which index each
         * attribute is found at.
         */
        @JvmField
        val swipeSpinnerAttrs = intArrayOf(
            R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor
        )

        @JvmField
        val oneByteBitPattern = byteArrayOf(0x00, 0x00, 0x00, 0x01)

        /**
         * A profile space outside 0..3 throws ArrayIndexOutOfBoundsException when indexed below.
         */
        @JvmField
        val profileSpaceLetters = arrayOf("", "A", "B", "C")

        @JvmField
        val minSizeAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.externalRouteEnabledDrawable,
            R.attr.externalRouteEnabledDrawableStatic,
            R.attr.mediaRouteButtonTint
        )

        /**
         * Each value prints as at least two uppercase hex digits. For example, (100, 0, 40) gives
         * "avc1.640028". A negative argument prints as eight hex digits.
         */
        @JvmStatic
        fun avcCodecString(profileIdc: Int, constraintSetFlags: Int, levelIdc: Int): String =
            java.lang.String.format("avc1.%02X%02X%02X", profileIdc, constraintSetFlags, levelIdc)

        @JvmStatic
        fun hevcCodecString(
            profileSpace: Int,
            tierFlag: Boolean,
            profileIdc: Int,
            compatibilityFlags: Int,
            constraintBytes: IntArray,
            levelIdc: Int
        ): String {
            // Profile space selects a letter from profileSpaceLetters, and the tier flag becomes
            // 'H' when set and 'L' otherwise, before the level number.
            val sb =
                StringBuilder(g7.j0_2.m(
                    "hvc1.%s%d.%X.%c%d",
                    profileSpaceLetters[profileSpace],
                    profileIdc,
                    compatibilityFlags,
                    if (tierFlag) 'H' else 'L',
                    levelIdc
                ))
            // Trailing zero constraint bytes are left out.
            var length = constraintBytes.size
            // Only zeros at the end are trimmed. For [0x90, 0, 0x10, 0, 0, 0] the length drops to
            // 3, so ".90.00.10" is appended and the inner zero stays.
            while (length > 0 && constraintBytes[length - 1] == 0) {
                length -= 1
            }
            var index = 0
            while (index < length) {
                // The spread array passes the byte as a single boxed vararg argument; %02X pads it
                // to two uppercase hex digits.
                sb.append(java.lang.String.format(".%02X", *arrayOf(constraintBytes[index])))
                index += 1
            }
            return sb.toString()
        }

        /**
         * These symbols act as sentinels compared by reference, so two symbols with equal names
         * are still different markers.
         */
        @JvmField
        val removedTaskSymbol = kotlinx.coroutines.internal.Symbol("REMOVED_TASK")

        @JvmField
        val closedEmptySymbol = kotlinx.coroutines.internal.Symbol("CLOSED_EMPTY")

        @JvmField
        val completingAlreadySymbol = kotlinx.coroutines.internal.Symbol("COMPLETING_ALREADY")

        @JvmField
        val completingWaitingChildrenSymbol = kotlinx.coroutines.internal.Symbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val completingRetrySymbol = kotlinx.coroutines.internal.Symbol("COMPLETING_RETRY")

        @JvmField
        val tooLateToCancelSymbol = kotlinx.coroutines.internal.Symbol("TOO_LATE_TO_CANCEL")

        @JvmField
        val sealedSymbol = kotlinx.coroutines.internal.Symbol("SEALED")

        @JvmField
        val conditionFalseSymbol = kotlinx.coroutines.internal.Symbol("CONDITION_FALSE")

        @JvmField
        val falseFlag = sg.q0_2(false)

        @JvmField
        val trueFlag = sg.q0_2(true)

        /** Returns the boxed state if [o] is a state box, otherwise [o] itself. */
        @JvmStatic
        fun unwrapValue(o: Any?): Any? {
            // When the box's a is null, the elvis falls back to o, so the box itself comes back
            // rather than null.
            return (o as? sg.z0_2)?.a ?: o
        }

        @JvmField
        val recyclerViewAttrs = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
        )

        @JvmField
        val settingAttrs = intArrayOf(
            R.attr.setting_icon,
            R.attr.setting_title
        )

        @JvmStatic
        @Throws(IOException::class)
        fun readLocalHeader(
            source: okio.BufferedSource, basicMetadata: okio.FileMetadata?
        ): okio.FileMetadata? {
            // The modified time starts from basicMetadata's f; the extra-field callback receives
            // all three Refs so it can overwrite them.
            val lastModifiedAtMillis = Ref.ObjectRef<Long?>().apply { element = basicMetadata?.f }
            val lastAccessedAtMillis = Ref.ObjectRef<Long?>()
            val createdAtMillis = Ref.ObjectRef<Long?>()
            val signature = source.g0()
            // 67324752 is 0x4034b50, the local file header signature; on a mismatch both values
            // appear in the message through toHexString.
            if (signature != 67324752) {
                throw IOException(
                    "bad zip: expected ${toHexString(67324752)} but was ${
                        toHexString(
                            signature
                        )
                    }"
                )
            }
            // Skips the 2-byte version field to reach the general purpose flags; entries with bit
            // 0 set are rejected at the end.
            source.skip(2L)
            val bitFlag = source.e().toInt() and 65535
            if ((bitFlag and 1) == 0) {
                // Skips method, time, date, CRC and both 4-byte sizes (2+2+2+4+4+4 = 18) to reach
                // the name and extra lengths.
                source.skip(18L)
                val nameSize = source.e().toLong() and 65535L
                val extraSize = source.e().toInt() and 65535
                source.skip(nameSize)
                // Without base metadata the extra area is still skipped, so the source ends past
                // the header before null is returned.
                if (basicMetadata == null) {
                    source.skip(extraSize.toLong())
                    return null
                }
                readExtraFields(
                    source, extraSize,
                    oh.h_2(source, lastModifiedAtMillis, lastAccessedAtMillis, createdAtMillis)
                )
                // Keeps a, b and d from the base metadata, passes null for the third field, and
                // takes the three times from the Refs as the callback left them.
                return okio.FileMetadata(
                    basicMetadata.a, basicMetadata.b, null, basicMetadata.d, createdAtMillis.element,
                    lastModifiedAtMillis.element, lastAccessedAtMillis.element
                )
            }
            throw IOException(
                "unsupported zip: general purpose bit flag=${
                    toHexString(
                        bitFlag
                    )
                }"
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readCentralDirectoryEntry(source: okio.BufferedSource): oh.e {
            val signature = source.g0()
            // 33639248 is 0x2014b50, the central directory entry signature.
            if (signature != 33639248) {
                throw IOException(
                    "bad zip: expected ${toHexString(33639248)} but was ${
                        toHexString(
                            signature
                        )
                    }"
                )
            }
            // Skips the two 2-byte version fields before the flags.
            source.skip(4L)
            val bitFlag = source.e().toInt() and 0xffff
            if ((bitFlag and 1) == 0) {
                val compressionMethod = source.e().toInt() and 0xffff
                val time = source.e().toInt() and 0xffff
                val date = source.e().toInt() and 0xffff
                val lastModifiedAtMillis = if (time == -1) {
                    null
                } else {
                    // set(14, 0) clears Calendar.MILLISECOND. DOS date bits hold year-1980, a
                    // 1-based month and the day, and time bits hold hour, minute and seconds/2.
                    // For example, time 0x6C0F gives 13:32:30 in the default time zone.
                    GregorianCalendar().apply {
                        set(14, 0)
                        set(
                            (date shr 9 and 127) + 1980,
                            (date shr 5 and 15) - 1,
                            date and 31,
                            time shr 11 and 31,
                            time shr 5 and 63,
                            (time and 31) shl 1
                        )
                    }.time.time
                }
                // The CRC is read only to advance the source.
                source.g0()
                // Masking keeps the 32-bit field unsigned; 0xffffffff here means the real value is
                // in the zip64 extra field.
                val compressedSize = Ref.LongRef().apply { element = source.g0().toLong() and 4294967295L }
                val size = Ref.LongRef().apply { element = source.g0().toLong() and 4294967295L }
                val nameSize = source.e().toInt() and 0xffff
                val extraSize = source.e().toInt() and 0xffff
                val commentSize = source.e().toInt() and 0xffff
                // Skips disk number start, internal attributes and external attributes (2+2+4) to
                // reach the local header offset.
                source.skip(8L)
                val offset = Ref.LongRef().apply { element = source.g0().toLong() and 4294967295L }
                val name = source.g(nameSize.toLong())
                // A NUL anywhere in the name rejects the entry.
                if ('\u0000' in name) {
                    throw IOException("bad zip: filename contains 0x00")
                } else {
                    // Each field saturated at 0xffffffff needs 8 bytes in the zip64 extra field.
                    var requiredZip64ExtraSize = 0L
                    // For example, with both sizes saturated and the offset not, 16 bytes of zip64
                    // data are required.
                    if (compressedSize.element == 4294967295L) {
                        requiredZip64ExtraSize = 0L + 8
                    }
                    if (size.element == 4294967295L) {
                        requiredZip64ExtraSize += 8
                    }
                    if (offset.element == 4294967295L) {
                        requiredZip64ExtraSize += 8
                    }
                    val hasZip64Extra = Ref.BooleanRef()
                    readExtraFields(
                        source, extraSize,
                        oh.g_2(hasZip64Extra, requiredZip64ExtraSize, size, source, compressedSize, offset)
                    )
                    // The entry is accepted when no field was saturated or when the callback set
                    // hasZip64Extra; otherwise it fails below.
                    if (requiredZip64ExtraSize <= 0 || hasZip64Extra.element) {
                        // The comment follows the extra area in the record, so it can only be read
                        // after readExtraFields has consumed the extras.
                        val comment = source.g(commentSize.toLong())
                        // The path is the name taken under "/", and a trailing slash marks the
                        // entry as a directory.
                        return oh.e(
                            okio.Path.Companion.a("/", false).k(name), name.endsWith("/"), comment,
                            compressedSize.element, size.element, compressionMethod, lastModifiedAtMillis,
                            offset.element
                        )
                    }
                    throw IOException("bad zip: zip64 extra required but absent")
                }
            } else {
                throw IOException(
                    "unsupported zip: general purpose bit flag=${
                        toHexString(
                            bitFlag
                        )
                    }"
                )
            }
        }

        /**
         * Walks the extra field records, handing each header id and data size to [block] and
         * skipping whatever data [block] left unread.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readExtraFields(
            source: okio.BufferedSource, extraSize: Int, block: (Int, Long) -> Unit
        ) {
            // An extraSize of 0 skips the loop entirely; each record needs 4 header bytes plus its
            // data, all within the declared size.
            var remaining = extraSize.toLong()
            while (remaining != 0L) {
                // For example, 3 bytes left cannot hold an id and a size, so the area is
                // truncated.
                if (remaining < 4) {
                    throw IOException("bad zip: truncated header in extra field")
                }
                val headerId = source.e().toInt() and 0xffff
                val dataSize = source.e().toLong() and 0xffffL
                val afterHeader = remaining - 4
                if (afterHeader >= dataSize) {
                    // x0(dataSize) runs before sizeBefore is taken, so sizeBefore counts this
                    // record's data plus whatever follows it in source.w.
                    source.x0(dataSize)
                    val sizeBefore = source.w.w
                    block(headerId, dataSize)
                    val buffer = source.w
                    // unread is how many bytes of this record the callback left. With dataSize 12
                    // and sizeBefore 20, a callback that reads 8 leaves 12, so unread = 12 + 12 -
                    // 20 = 4 is skipped. Reading 14 gives -2 and throws.
                    val unread = buffer.w + dataSize - sizeBefore
                    if (unread >= 0) {
                        if (unread > 0) {
                            buffer.skip(unread)
                        }
                        remaining = afterHeader - dataSize
                    } else {
                        throw IOException("unsupported zip: too many bytes processed for $headerId")
                    }
                } else {
                    throw IOException("bad zip: truncated value in extra field")
                }
            }
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            // Negative values keep their sign, so -1 prints as "0x-1" rather than two's-complement
            // hex.
            val num = value.toString(16)
            return "0x$num"
        }

        /** Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes. */
        @JvmStatic
        fun escapeBytes(bytes: i6_2): String {
            val sb = StringBuilder(bytes.n())
            for (index in 0 until bytes.n()) {
                // The byte is sign-extended, so bytes from 0x80 up arrive negative and fall into
                // the octal branch.
                val byte = bytes.e(index).toInt()
                when (byte) {
                    0x07 -> {
                        sb.append("\\a")
                        continue
                    }
                    0x08 -> {
                        sb.append("\\b")
                        continue
                    }
                    0x0C -> {
                        sb.append("\\f")
                        continue
                    }
                    0x0A -> {
                        sb.append("\\n")
                        continue
                    }
                    0x0D -> {
                        sb.append("\\r")
                        continue
                    }
                    0x09 -> {
                        sb.append("\\t")
                        continue
                    }
                    0x0B -> {
                        sb.append("\\v")
                        continue
                    }
                    '\\'.code -> {
                        sb.append("\\\\")
                        continue
                    }
                    '\''.code -> {
                        sb.append("\\'")
                        continue
                    }
                    '\"'.code -> {
                        sb.append("\\\"")
                        continue
                    }
                    else -> if (byte < 32 || byte > 126) {
                        // Three octal digits come from bits 7-6, 5-3 and 2-0. For example, 0xFF is
                        // -1 here and yields "\377", and 0x00 yields "\000".
                        sb.append('\\')
                        sb.append(((byte ushr 6 and 3) + 48).toChar())
                        sb.append(((byte ushr 3 and 7) + 48).toChar())
                        sb.append(((byte and 7) + 48).toChar())
                        continue
                    }
                }
                // Only printable ASCII 32..126, apart from the three escaped quote and backslash
                // characters, is appended unchanged.
                sb.append(byte.toChar())
            }
            return sb.toString()
        }

        /** Indexes zip entries by path and links every entry to its parent directories. */
        @JvmStatic
        fun buildZipIndex(entries: ArrayList<oh.e>): LinkedHashMap<okio.Path, oh.e> {
            // The root entry is seeded first, so every upward walk ends at an existing entry or at
            // a path whose j() is null.
            val root = okio.Path.Companion.a("/", false)
            val index = linkedMapOf(root to oh.e(root))
            // Entries are processed in the order oh.f_2 gives. A path that is already present is
            // replaced in the map, but it is not linked to a parent again.
            for (entry in entries.sortedWith(oh.f_2<oh.e>())) {
                if (index.put(entry.a, entry) == null) {
                    var child = entry
                    // Missing parents are created and linked bottom-up. For "/a/b/c.txt", "/a/b"
                    // is created holding c.txt, then "/a" holding "/a/b", and "/" receives "/a"
                    // before the loop stops.
                    while (true) {
                        val parentPath = child.a.j() ?: break
                        val parentEntry = index[parentPath]
                        if (parentEntry != null) {
                            parentEntry.h.add(child.a)
                            break
                        }
                        val newEntry = oh.e(parentPath)
                        index[parentPath] = newEntry
                        newEntry.h.add(child.a)
                        child = newEntry
                    }
                }
            }
            return index
        }

        @JvmStatic
        fun <T> unsafeLazy(initializer: () -> T): Lazy<T> {
            // NONE skips synchronization; concurrent first access can run the initializer more
            // than once, so use this only where a single thread touches the value.
            return lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        /**
         * Replaces each "%s" in [template] with the next argument; arguments left over are
         * appended in square brackets.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                // Each argument is replaced in place by its string form; a null argument becomes
                // the text "null".
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // Only Exception is caught; an Error thrown by toString propagates. The
                        // failure is logged at WARNING and replaced by a marker naming the class,
                        // identity hash and exception type.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $objectToString", e
                        )
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
            }
            // The capacity guesses 16 characters per argument; the builder grows if more are
            // needed.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var index = 0
            // For example, ("%s + %s", 1, 2, 3) fills two placeholders and appends " [3]", giving
            // "1 + 2 [3]". ("%s and %s", "x") leaves the second "%s" as literal text.
            while (index < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[index])
                templateStart = placeholderStart + 2
                index++
            }
            builder.append(template, templateStart, template.length)
            if (index < values.size) {
                builder.append(" [")
                builder.append(values[index])
                for (rest in index + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /** True unless [b] is a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean {
            // As signed values, continuation bytes 0x80..0xBF are -128..-65, so they alone return
            // false. For example, 0xBF is -65 and gives false, while 0xC3 is -61 and gives true.
            return b > -65
        }
    }
}
