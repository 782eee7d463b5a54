/*
 * Lets a ValueEncoder write exactly one value as the field ProtobufEncoder placed in currentField,
 * using that call's skipDefault. The encoder clears done before each ValueEncoder call and the
 * first add sets it, so a second add in the same call throws.
 */
package protobuf.encoder;

import java.io.IOException;

import com.google.firebase.encoders.EncodingException;
import encoding.descriptor.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * ValueContext that wraps ProtobufEncoder.
 */
public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufEncoder encoder;

    public FieldDescriptor currentField;

    public boolean done = false;
    public boolean skipDefault = false;

    public ProtobufValueContext(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        if (done) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        done = true;
        encoder.encodeObject(currentField, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        if (done) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        done = true;
        // Booleans go out as varint 0 or 1 under the field's tag.
        encoder.encodeIntField(currentField, value ? 1 : 0, skipDefault);
        return this;
    }
}
