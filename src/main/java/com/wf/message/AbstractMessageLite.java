/*
 * Implements the many mergeFrom and mergeDelimitedFrom overloads by funnelling each input form (an
 * InputStream, a byte range, a ByteString or a CodedInputStream) into the one abstract
 * mergeFrom(CodedInputStream, ExtensionRegistryLite) that subclasses supply. Overloads without a
 * registry pass the empty one. Each merge of a whole input then requires that the last tag read
 * was 0, so the input ended rather than stopping at an end-group tag. The static addAll copies
 * values into a collection after rejecting nulls.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * A partial implementation of the MessageLite interface which implements as many
 * methods of that interface as possible in generic ways.
 */
public abstract class AbstractMessageLite implements MessageLite {
    @Override
    public abstract AbstractMessageLite clone();

    @Override
    public boolean mergeDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Reading one byte first tells a clean end of the stream (-1, answered with false) apart
      // from a message; when a byte is read, it is the first byte of the size varint.
      int firstByte = input.read();
      if (firstByte == -1) {
        return false;
      }
      int size = CodedInputStream.readRawVarint32(firstByte, input);
      // The limited stream stops the merge after size bytes, so the bytes of the next delimited
      // message stay in the stream.
      InputStream limitedInput = new LimitedInputStream(input, size);
      mergeFrom(limitedInput, extensionRegistry);
      
      return true;
    }

    @Override
    public AbstractMessageLite mergeFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CodedInputStream codedInput = CodedInputStream.newInstance(input);
      mergeFrom(codedInput, extensionRegistry);
      // Throws if the merge stopped at an end-group tag instead of at the end of the input.
      codedInput.checkLastTagWas(0);
      return this;
    }
    
    
    @Override
    public abstract AbstractMessageLite mergeFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException;

    @Override
    public AbstractMessageLite mergeFrom(final byte[] data,
        final int off,
        final int len,
        final ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
      try {
        final CodedInputStream input = CodedInputStream.newInstance(data, off, len);
        mergeFrom(input, extensionRegistry);
        input.checkLastTagWas(0);
        return this;
      } catch (InvalidMessageException e) {
        // Parse errors pass through unchanged; any other IOException is wrapped unchecked, since
        // this overload declares only InvalidMessageException.
        throw e;
      } catch (IOException e) {
        throw new RuntimeException(StringTable.lookup(""),
            e);
      }
    }

    @Override
    public AbstractMessageLite mergeFrom(final byte[] data,
        int off,
        int len) throws InvalidMessageException {
      try {
        final CodedInputStream input = CodedInputStream.newInstance(data, off, len);
        mergeFrom(input);
        input.checkLastTagWas(0);
        return this;
      } catch (InvalidMessageException e) {
        throw e;
      } catch (IOException e) {
        throw new RuntimeException(StringTable.lookup(""),
            e);
      }
    }
    
    
    @Override
    public boolean mergeDelimitedFrom(InputStream input) throws IOException {
      // The empty registry means no extensions are recognised while merging.
      return mergeDelimitedFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public AbstractMessageLite mergeFrom(InputStream input)
        throws IOException {
      final CodedInputStream codedInput = CodedInputStream.newInstance(input);
      mergeFrom(codedInput);
      codedInput.checkLastTagWas(0);
      return this;
    }
    

    @Override
    public AbstractMessageLite mergeFrom(ByteString data) throws InvalidMessageException {
      try {
        final CodedInputStream input = data.newCodedInput();

        mergeFrom(input);
        input.checkLastTagWas(0);
        return this;
      } catch (InvalidMessageException e) {
        throw e;
      } catch (IOException e) {
        throw new RuntimeException(StringTable.lookup(""),
            e);
      }
    }
    

    @Override
    public AbstractMessageLite mergeFrom(final ByteString data,
        final ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
      try {
        final CodedInputStream input = data.newCodedInput();
        mergeFrom(input, extensionRegistry);
        input.checkLastTagWas(0);
        return this;
      } catch (InvalidMessageException e) {
        throw e;
      } catch (IOException e) {
        throw new RuntimeException(StringTable.lookup(""),
            e);
      }
    }
    
    
    @Override
    public AbstractMessageLite mergeFrom(CodedInputStream input) throws IOException {
      return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public AbstractMessageLite mergeFrom(final byte[] data,
        final ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
      // For example, a 10-byte array is merged as the range from offset 0 with length 10.
      return mergeFrom(data, 0, data.length, extensionRegistry);
    }

    @Override
    public AbstractMessageLite mergeFrom(final byte[] data) throws InvalidMessageException {
      return mergeFrom(data, 0, data.length);
    }

    /**
     * Checks that the {@code Iterable} does not contain any null elements.
     */
    private static void checkNoNulls(final Iterable<?> iterable) {
      for (final Object element : iterable) {
        if (element == null) {
          throw new NullPointerException();
        }
      }
    }

    /**
     * Adds the {@code values} to the {@code collection}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addAll(final Iterable<?> values,
        final Collection collection) {
      // For a LazyIterable the nulls are looked for in its underlying list; the whole iterable is
      // then added at once.
      if (values instanceof LazyIterable) {
        checkNoNulls(((LazyIterable) values).getUnderlyingList());
        collection.addAll((Collection<?>) values);
      } else if (values instanceof Collection) {
        // The check comes before addAll, so a null anywhere leaves the collection unchanged.
        checkNoNulls(values);
        collection.addAll((Collection<?>) values);
      } else {
        // A plain Iterable is added one element at a time, so a null throws only after the
        // elements before it have been added.
        for (final Object value : values) {
          if (value == null) {
            throw new NullPointerException();
          }
          collection.add(value);
        }
      }
    }

    public static ItemWrapper createWrapper(Item item) {
        return new ItemWrapper(item);
    }
}
