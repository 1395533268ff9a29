package com.wf.message;

import java.io.IOException;

/**
 * Message holding a single optional string field (field number 1).
 */
public final class NameMessage
        extends AbstractMessage
{

    
    /**
     * Returns the serialized size of this message in bytes.
     * @return the message's size as a count of bytes
     */
    @Override
    public int computeSerializedSize()
    {
        int level = super.computeSerializedSize();
        if ((bitField & 0x00000001) != 0)
        {
            level += CodedOutputStream.computeStringSize(1, item);
        }
        return level;
    }

    
    /**
     * Update an existing message with fields parsed from supplied input.
     * @param in the input to read from
     * @return this message
     * @throws IOException if underlying I/O fails
     */
    @Override
    public NameMessage mergeFrom(CodedInputStream in)
            throws IOException
    {
        int result = 0;
        while ((result = in.readTag()) != 0)
        {
            switch (result)
            {
                default:
                    if (!parseUnknownField(in, result))
                    {
                        return this;
                    }
                    break;

                case 0x0000000A:

                    item = in.readString();

                    bitField |= 0x00000001;

            }
        }
        return this;
    }

    public NameMessage setName(String state)
    {
        if (state == null)
        {
            throw new NullPointerException();
        }
        item = state;
        bitField |= 0x00000001;
        return this;
    }

    
    /**
     * Reset this message instance to the default value.
     * @return this message
     */
    public NameMessage clear()
    {
        bitField = 0;
        item = "";
        children = null;
        memoizedSize = -1;
        return this;
    }

    public static NameMessage[] emptyArray()
    {
        if (emptyArrayCache == null)
        {
            synchronized (Locks.LAZY_INIT_LOCK)
            {
                if (emptyArrayCache == null)
                {
                    emptyArrayCache = new NameMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public NameMessage()
    {
        clear();
    }

    public NameMessage clearName()
    {
        item = "";
        bitField &= ~0x00000001;
        return this;
    }

    /**
     * Parse a message from a byte array.
     * @param value the serialized bytes
     * @return the parsed message
     * @throws InvalidProtocolException if the data is malformed
     */
    public static NameMessage parseFrom(byte[] value)
            throws InvalidProtocolException
    {
        return (NameMessage) NanoMessage.mergeFrom(new NameMessage(), value);
    }
    
    
    /**
     * Serialize this message to the given output.
     * @param out the output to write to
     * @throws IOException if underlying I/O fails
     */
    @Override
    public void writeTo(CodedOutputStream out)
            throws IOException
    {
        if ((bitField & 0x00000001) != 0)
        {
            out.writeString(1, item);
        }
        super.writeTo(out);
    }

    public String getName()
    {
        return item;
    }

    public boolean hasName()
    {
        return (bitField & 0x00000001) != 0;
    }

    private int bitField;

    private String item;

    private static volatile NameMessage[] emptyArrayCache;

    
    /**
     * Parse a message from the given input.
     * @param in the input to read from
     * @return the parsed message
     * @throws IOException if underlying I/O fails
     */
    public static NameMessage parseFrom(CodedInputStream in)
            throws IOException
    {
        return new NameMessage().mergeFrom(in);
    }

}
