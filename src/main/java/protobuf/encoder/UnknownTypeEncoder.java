/*
 * A fallback ObjectEncoder that writes nothing and throws an EncodingException naming the object's
 * class whenever ProtobufEncoder sends it a value.
 */
package protobuf.encoder;

import com.google.firebase.encoders.EncodingException;
import encoding.descriptor.ObjectEncoder;
import encoding.descriptor.ObjectEncoderContext;

public final class UnknownTypeEncoder implements ObjectEncoder<Object> {
    @Override
    public void encode(Object obj, ObjectEncoderContext ctx) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
