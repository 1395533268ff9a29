/*
 * Writes a slice of FieldEntry items through an EncodingWriter. encodeRange first trims packable
 * PackedEntry items off both ends of the slice. It then walks the entries that remain, marks each
 * with its position and passes it to a keyed, escaped or plain write according to its kind.
 */
package com.wf.message;

import java.util.List;

public final class RepeatedFieldEncoder extends RepeatedFieldEncoderBase {
    public RepeatedFieldEncoder(List entries, TextWriter pdus, boolean flag) {
        super(entries, pdus, flag);
    }

    @Override
    public void encodeRange(EncodingWriter writer, int start, int count) {
        // drop matching packed entries from the start of the range
        while (count > 0) {
            FieldEntry entry = getEntry(start);
            // Trimming stops at the first entry that is not both; such entries in the middle of
            // the slice are still written.
            if (!(entry instanceof PackedEntry) || !FieldType.isPackable(entry.getFieldType())) {
                break;
            }
            ++start;
            --count;
        }
        // and from its end
        while (count > 0) {
            FieldEntry entry = getEntry(start + count - 1);
            if (!(entry instanceof PackedEntry) || !FieldType.isPackable(entry.getFieldType())) {
                break;
            }
            --count;
        }
        for (int index = 0; index < count; index++) {
            EncodingType encodingType = EncodingType.DEFAULT;
            // Later checks override earlier ones. With count 3, index 0 is FIRST, 1 is DEFAULT and
            // 2 is LAST; with count 1, SINGLE wins over LAST and FIRST.
            if (index + 1 == count) {
                encodingType = EncodingType.LAST;
            }

            if (index == 0) {
                encodingType = EncodingType.FIRST;
            }

            if (count == 1) {
                encodingType = EncodingType.SINGLE;
            }

            FieldEntry entry = getEntry(start + index);
            // KEYED and ESCAPED pass only the position and field type, while any other kind hands
            // the whole entry to writeValue.
            switch (entry.getEncodingKind()) {
                case KEYED:
                    writer.writeKeyed(encodingType, entry.getFieldType());
                    break;
                case ESCAPED:
                    writer.writeEscaped(
                        encodingType, entry.getFieldType());
                    break;
                default:
                    writer.writeValue(entry);
                    break;
            }
        }
    }
}
