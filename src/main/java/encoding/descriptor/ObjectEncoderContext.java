package encoding.descriptor;

import java.io.IOException;

/** Context to which an object's fields are added, each value under a {@link FieldDescriptor}. */
public interface ObjectEncoderContext {

    /**
     * Each method returns a context so calls can be chained, and writing a field may fail with
     * IOException.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;
}
