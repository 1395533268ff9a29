/*
 * Signals a failed definition check as an unchecked IllegalArgumentException whose message text is
 * fixed at construction. Each constructor joins literal pieces fetched through ErrorLiterals and
 * NameLiterals with the name of the definition at fault, mostly the name of its owner, and the
 * caller's reason text, so getMessage does no further work. A static helper reverses a
 * per-character XOR on a string, handling characters in pairs from the end.
 */
package com.wf.message;

/**
 * Thrown when a definition fails validation; the message names the offending definitions and the reason.
 */
public final class ValidationException
        extends IllegalArgumentException
{

    /**
     * A null definition or owner argument fails with a NullPointerException while the message is
     * being built, before this exception exists.
     */
    public ValidationException(Owner holder, ElementDefinition item, String constraint)
    {
        super(ErrorLiterals.decryptString("") + item.getFullName()
                + NameLiterals.decryptString("") + holder.getName() + ErrorLiterals.decryptString("") + constraint);
    }

    public ValidationException(SchemaDefinition schema, String explanation)
    {
        super(ErrorLiterals.decryptString("") + schema.getFullName()
                + NameLiterals.decryptString("") + explanation);
    }

    public ValidationException(Owner holder, SchemaDefinition field, String explanation)
    {
        super(ErrorLiterals.decryptString("") + field.getFullName()
                + NameLiterals.decryptString("") + holder.getName() + ErrorLiterals.decryptString("") + explanation);
    }

    public ValidationException(Owner holder, ImplementationDefinition impl, String explanation)
    {
        super(NameLiterals.decryptString("")
                + impl.getQualifiedName() + ErrorLiterals.decryptString("")
                + holder.getName() + NameLiterals.decryptString("") + explanation);
    }

    public ValidationException(Owner holder, ConstraintDefinition constraint, String detail)
    {
        super(NameLiterals.decryptString("") + constraint.getDisplayName()
                + ErrorLiterals.decryptString("") + holder.getName() + NameLiterals.decryptString("") + detail);
    }

    /**
     * The contract owner's name comes first and the holder's name second, mirroring the
     * definition-then-owner order of the other constructors.
     */
    public ValidationException(Owner holder, Owner contract, String reason)
    {
        super(ErrorLiterals.decryptString("") + contract.getName()
                + NameLiterals.decryptString("") + holder.getName() + ErrorLiterals.decryptString("") + reason);
    }

    public ValidationException(Owner holder, String problem)
    {
        super(NameLiterals.decryptString("") + holder.getName()
                + ErrorLiterals.decryptString("") + problem);
    }

    /**
     * Takes the message text exactly as given, with no pieces added around it.
     */
    public ValidationException(String s)
    {
        super(s);
    }

    public ValidationException(Owner nameGenerator, ActionDefinition action, String variables)
    {
        super(NameLiterals.decryptString("") + action.getName()
                + ErrorLiterals.decryptString("") + nameGenerator.getName()
                + NameLiterals.decryptString("") + variables);
    }

    /**
     * The prefix segment is added only when the manifest prefix does not equal the empty string;
     * otherwise the message goes straight on to the simple name.
     */
    public ValidationException(Owner holder, ManifestDefinition manifest, String reason)
    {
        super(
                ErrorLiterals.decryptString("")
                        + (manifest.getPrefix().equals("") ? "" :
                        NameLiterals.decryptString("") + manifest.getPrefix() + "")
                        + ErrorLiterals.decryptString("") + manifest.getSimpleName() + NameLiterals.decryptString("")
                        + holder.getName() + ErrorLiterals.decryptString("")
                        + reason
        );
    }

    /**
     * Names the definition through the reference's toString, so the message depends on how that
     * type renders itself.
     */
    public ValidationException(DefinitionReference defn, String explanation)
    {
        super(ErrorLiterals.decryptString("") + defn.toString()
                + NameLiterals.decryptString("") + explanation);
    }

    public ValidationException(ConstraintDefinition constraint, String explanation)
    {
        super(ErrorLiterals.decryptString("") + constraint.getDisplayName()
                + NameLiterals.decryptString("") + explanation);
    }

    public ValidationException(Owner holder, DescriptorDefinition descriptor, String feature)
    {
        super(NameLiterals.decryptString("") + descriptor.getFullName()
                + ErrorLiterals.decryptString("") + holder.getName() + NameLiterals.decryptString("") + feature);
    }

    private static final long serialVersionUID = 200L;
    
    /**
     * Decodes a string by XOR-ing its characters from the end, alternating the keys 0x37 and 0x60.
     * @param input the encoded string
     * @return the decoded string
     */
    public static String decryptString(String input) {
        int length = input.length();
        char[] output = new char[length];
        // Walks backwards two characters per step: the character at i takes key 0x37 and the one
        // before it takes 0x60, so a character's key depends on its distance from the end, not
        // from the start.
        int i = length - 1;
        while (i >= 0) {
            char current = input.charAt(i);
            int next = i - 1;
            output[i] = (char) (current ^ 0x37);
            // With an odd length, index 0 is reached with key 0x37 and the loop stops here; for
            // length 3, indices 0, 1 and 2 take 0x37, 0x60 and 0x37.
            if (next < 0) {
                break;
            }
            // With an even length, index 0 takes key 0x60 and i then becomes -2, ending the loop;
            // for length 4, indices 0 to 3 take 0x60, 0x37, 0x60 and 0x37.
            i = next - 1;
            output[next] = (char) (input.charAt(next) ^ 0x60);
        }
        // Every slot is written exactly once, so the result has the same length as the input.
        return new String(output);
    }
}
