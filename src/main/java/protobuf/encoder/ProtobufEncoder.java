/*
 * Writes objects as protocol buffer wire data into out. Each field is a varint key, the @Protobuf
 * tag shifted left by three with the wire type in the low bits, followed by the value.
 * encodeObject picks the form from the value's runtime type and hands registered classes to an
 * ObjectEncoder or ValueEncoder. Nested messages go through encodeMessage, which encodes them into
 * a CountingOutputStream to learn their length, then encodes them again for real. With skipDefault
 * set, zero, empty and zero-length values are left out.
 */
package protobuf.encoder;

import android.support.v4.media.MapBuilders;
import android.support.v4.media.MapCopies;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import encoders.MapEntryEncoder;
import com.google.firebase.encoders.EncodingException;
import encoding.descriptor.FieldDescriptor;
import encoding.descriptor.ObjectEncoder;
import encoding.descriptor.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

/**
 * Encodes Java objects in the protocol buffers wire format.
 */
public final class ProtobufEncoder implements ObjectEncoderContext {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Not final: encodeMessage swaps in a CountingOutputStream while sizing and restores the real
     * stream in finally.
     */
    public OutputStream out;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * One context reused for every ValueEncoder call; encodeObject resets its fields before each
     * use.
     */
    public final ProtobufValueContext context = new ProtobufValueContext(this);
    /**
     * Descriptors named key and value, with tags 1 and 2, for the fields of a map entry.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR = new FieldDescriptor(
            "key", MapCopies.unmodifiableCopy(MapBuilders.hashMapOf(Protobuf.class, new ProtobufImpl(1))));
    public static final FieldDescriptor VALUE_DESCRIPTOR = new FieldDescriptor(
            "value", MapCopies.unmodifiableCopy(MapBuilders.hashMapOf(Protobuf.class, new ProtobufImpl(2))));
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(1);

    public ProtobufEncoder(
            ByteArrayOutputStream output,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder) {
        this.out = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static int getTag(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufImpl) protobuf).tag;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return encodeObject(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeIntField(field, value, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        encodeIntField(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Zero is left out; anything else is written as wire type 0, a bare shifted tag followed
        // by the varint.
        if (value != 0) {
            writeVarint32(getTag(field) << 3);
            writeVarint64(value);
        }
        return this;
    }

    public ProtobufEncoder encodeObject(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        }
        // Strings use wire type 2, then the UTF-8 byte count as a varint, then the bytes. Example:
        // tag 1 and "hi" give (1<<3)|2 = 0x0A, then 0x02, 'h', 'i'.
        if (obj instanceof CharSequence) {
            CharSequence seq = (CharSequence) obj;
            if (skipDefault && seq.length() == 0) {
                return this;
            }
            int tag = getTag(field);
            writeVarint32((tag << 3) | 2);
            byte[] bytes = seq.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // Each element becomes its own field with the same tag; skipDefault is off so zero or
            // empty elements keep their place.
            for (Object o : (Collection<?>) obj) {
                encodeObject(field, o, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                // Each entry becomes a length-delimited message under the map field's tag.
                encodeMessage(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double dvalue = (double) obj;
            if (skipDefault && dvalue == 0) {
                return this;
            }
            writeVarint32((getTag(field) << 3) | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(dvalue).array());
            return this;
        } else if (obj instanceof Float) {
            float fvalue = (float) obj;
            if (skipDefault && fvalue == 0) {
                return this;
            }
            writeVarint32((getTag(field) << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fvalue).array());
            return this;
        } else if (obj instanceof Number) {
            // Any other Number becomes a varint of its longValue under wire type 0.
            long value = ((Number) obj).longValue();
            if (skipDefault && value == 0) {
                return this;
            }
            Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufImpl) protobuf).tag << 3);
            writeVarint64(value);
            return this;
        } else if (obj instanceof Boolean) {
            encodeIntField(field, ((boolean) obj) ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32((getTag(field) << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        } else {
            // Lookup is by exact class, so a subclass of a registered class falls through to the
            // later checks.
            ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeMessage(objectEncoder, field, obj, skipDefault);
                return this;
            }
            ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // Resets the shared context so the ValueEncoder can write one value under this
                // field.
                context.done = false;
                context.currentField = field;
                context.skipDefault = skipDefault;
                valueEncoder.encode(obj, context);
                return this;
            }
            // ProtoEnum is tested before Enum, so its own number wins over the ordinal.
            if (obj instanceof ProtoEnum) {
                // Write ProtoEnum as int.
                encodeIntField(field, ((ProtoEnum) obj).getNumber(), skipDefault);
                return this;
            }
            if (obj instanceof Enum) {
                // Enums are written as their ordinal.
                encodeIntField(field, ((Enum<?>) obj).ordinal(), skipDefault);
                return this;
            }
            // Anything unmatched goes to fallbackEncoder; with the builder that is an
            // UnknownTypeEncoder, which throws.
            encodeMessage(fallbackEncoder, field, obj, skipDefault);
            return this;
        }
    }

    /**
     * Writes an int under wire type 0; booleans, as 0 or 1, and enum numbers and ordinals also
     * arrive here.
     */
    public void encodeIntField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32(((ProtobufImpl) protobuf).tag << 3);
        writeVarint32(value);
    }

    /**
     * Encodes obj twice: once into a CountingOutputStream for its byte length, then into the real
     * stream after the tag and length, so objectEncoder must write the same bytes both times. The
     * finally restores out even if the sizing pass throws. A message that writes no bytes is left
     * out when skipDefault is set.
     */
    public void encodeMessage(
            ObjectEncoder objectEncoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        long size;
        OutputStream realOut = out;
        try (CountingOutputStream countingStream = new CountingOutputStream()) {
            out = countingStream;
            objectEncoder.encode(obj, this);
            size = countingStream.count;
        } finally {
            out = realOut;
        }
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((getTag(field) << 3) | 2);
        writeVarint64(size);
        objectEncoder.encode(obj, this);
    }

    /**
     * Base-128 varint, low seven bits first, with the high bit set on every byte but the last.
     * Example: 300 gives 0xAC, then 300 >>> 7 = 2 gives 0x02.
     */
    public void writeVarint32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                out.write(value & 0x7F);
                return;
            } else {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Same scheme for longs; the unsigned shift ends the loop, taking ten bytes for a negative
     * value.
     */
    public void writeVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                out.write(((int) value) & 0x7F);
                return;
            } else {
                out.write(((int) value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }
}
