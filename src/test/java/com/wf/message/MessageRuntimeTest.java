/*
 * Exercises runtime helpers one small case at a time: UTF-8 checking of a whole array and of a
 * sequence split across calls, a stream that writes into a fixed ByteBuffer, NodeIndex equality
 * and hashing, the Dispatcher handing its root to SymbolRegistry, and Resolver lookup by class
 * name. Each test builds its own bytes with NanoMessagesTest.hex, so the expected values can be
 * read straight from the hex text.
 */
package com.wf.message;

import static com.wf.message.NanoMessagesTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class MessageRuntimeTest {

    @Test
    public void validatesUtf8WholeAndInPieces() throws Exception {
        assertTrue(Utf8.isValidUtf8("h\u00e9llo".getBytes("UTF-8")));
        assertTrue(Utf8.isValidUtf8(hex("F0 9F 98 80")));
        // Each input breaks a different UTF-8 rule: an overlong two-byte form of NUL, a three-byte
        // surrogate, a lead byte above the Unicode range, and a three-byte sequence cut after two
        // bytes.
        for (String invalid : new String[] {"C0 80", "ED A0 80", "F5 80 80 80", "E2 82"}) {
            assertFalse(invalid, Utf8.isValidUtf8(hex(invalid)));
        }
        byte[] euro = hex("E2 82 AC");
        // Only the first two of the three euro-sign bytes are fed, so the result is a carried
        // partial state rather than VALID; updateState resumes from it with the remaining byte.
        int state = Utf8.utf8State(euro, 0, 2);
        assertEquals(32226, state);
        assertEquals(Utf8.VALID, Utf8.updateState(state, euro, 2, 3));
        // The same carried state followed by 0x41, a plain ASCII byte where a continuation byte is
        // required, must give INVALID.
        assertEquals(Utf8.INVALID, Utf8.updateState(state, hex("41"), 0, 1));
    }

    @Test
    public void writesIntoTheByteBuffer() throws Exception {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteBufferOutputStream out = new ByteBufferOutputStream(buffer);
        // The buffer holds 4 bytes: this writes one, the next call writes two (2 and 3, since the
        // length is 2), leaving position 3 and the fourth byte still zero.
        out.write(1);
        out.write(new byte[] {2, 3, 4}, 0, 2);
        assertEquals(3, buffer.position());
        assertArrayEquals(hex("01 02 03 00"), buffer.array());
        // Only one byte of room is left, so writing two overflows instead of writing a partial
        // chunk.
        assertThrows(BufferOverflowException.class, () -> out.write(new byte[] {5, 6}, 0, 2));
    }

    @Test
    public void nodeIndexIsAKeyByDescriptorIdentityAndNumber() {
        Descriptor descriptor = SymbolRegistry.getDescriptor(RequestMessage.class);
        assertSame(descriptor, RequestMessage.newBuilder().getDescriptorForType());
        assertSame(descriptor, RequestMessage.getDefaultInstance().getDescriptorForType());
        assertEquals(new NodeIndex(descriptor, 3), new NodeIndex(descriptor, 3));
        // The hash is the descriptor's hash times 65535 plus the number, as asserted here for
        // number 3.
        assertEquals(descriptor.hashCode() * 65535 + 3, new NodeIndex(descriptor, 3).hashCode());
        assertNotEquals(new NodeIndex(descriptor, 3), new NodeIndex(descriptor, 4));
        // Same number under a different descriptor is a different key, so equality checks
        // descriptor identity as well as the number.
        assertNotEquals(new NodeIndex(descriptor, 3), new NodeIndex(RequestSettings.getDefaultInstance().getDescriptorForType(), 3));
    }

    @Test
    public void dispatcherHandsTheFileDescriptorToTheRegistry() {
        DispatchRequest root = new DispatchRequest() {
        };
        // Dispatching this bare subclass returns null, and afterwards the registry holds the very
        // same root object as its file descriptor.
        assertNull(new Dispatcher().dispatch(root));
        assertSame(root, SymbolRegistry.getFileDescriptor());
    }

    /**
     * Stores the descriptor and argument array of the last doResolve call, so the test can see
     * what resolve and resolveDefault forwarded.
     */
    public static final class RecordingResolver extends Resolver {
        Descriptor descriptor;
        XmlNamespace[] args;

        @Override
        public UnknownFieldSet doResolve(String name, Descriptor descriptor, Map options, XmlNamespace... args) {
            this.descriptor = descriptor;
            this.args = args;
            return UnknownFieldSet.getDefaultInstance();
        }
    }

    @Test
    public void resolverPassesArgumentsAsAnArray() {
        // parse builds the resolver from a class name; for this nested class getName gives the
        // binary name containing a dollar sign.
        Resolver found = Resolver.parse(RecordingResolver.class.getName());
        RecordingResolver resolver = (RecordingResolver) found;
        XmlNamespace arg = XmlNamespace.XML;
        Descriptor descriptor = SymbolRegistry.getDescriptor(RequestMessage.class);
        // The argument list reaches doResolve as an array of the same single element.
        assertSame(UnknownFieldSet.getDefaultInstance(), resolver.resolve("n", descriptor, null, Arrays.asList(arg)));
        assertArrayEquals(new XmlNamespace[] {arg}, resolver.args);
        // resolveDefault passes only a name, so doResolve receives TypeFactory's null descriptor
        // and an empty array.
        resolver.resolveDefault("n");
        assertSame(TypeFactory.getNullDescriptor(), resolver.descriptor);
        assertEquals(0, resolver.args.length);
        // The default resolver's name is hidden text, so no class can be found under it.
        assertThrows(IllegalArgumentException.class, () -> Resolver.getInstance());
    }
}
