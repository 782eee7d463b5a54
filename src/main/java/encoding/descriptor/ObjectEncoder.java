package encoding.descriptor;

/** Encodes an object by writing its fields to an {@link ObjectEncoderContext}. */
public interface ObjectEncoder<T> extends com.google.firebase.encoders.Encoder<T, ObjectEncoderContext> {}
