/*
 * Holds the class-to-encoder maps and the fallback encoder, and on each encode call wraps them
 * with the target stream in a fresh ProtobufEncoder. The top-level object needs an ObjectEncoder
 * registered for its exact class, and its fields are written directly, with no enclosing tag or
 * length.
 */
package protobuf.encoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.EncodingException;
import encoding.descriptor.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

/**
 * Encodes objects with {@link ProtobufEncoder}.
 */
public final class ProtobufEncoderBuilder {

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    @SuppressWarnings("unchecked")
    public ProtobufEncoderBuilder(
            HashMap objectEncoders,
            HashMap valueEncoders,
            UnknownTypeEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Encodes the object into the output stream.
     */
    @SuppressWarnings("unchecked")
    public void encode(Object obj, ByteArrayOutputStream output) throws IOException {
        ProtobufEncoder encoder = new ProtobufEncoder(output, objectEncoders, valueEncoders, fallbackEncoder);
        if (obj == null) {
            // A null value writes nothing.
            return;
        }
        // Only objectEncoders is consulted here, so a top-level class known only to valueEncoders
        // or the fallback is rejected.
        ObjectEncoder<Object> objectEncoder =
                (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            objectEncoder.encode(obj, encoder);
        } else {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
    }

    public static final class ProtobufConfigurator implements EncoderConfig<ProtobufConfigurator> {
        /**
         * A shared UnknownTypeEncoder for use as the fallback.
         */
        public static final UnknownTypeEncoder FALLBACK_ENCODER = new UnknownTypeEncoder();
    }
}
