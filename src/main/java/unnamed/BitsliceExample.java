/*
 * Finds the settable words by reflection, so every non-static int field of CipherState can be
 * named on the command line; the words are written, snapshotted, transformed and compared in that
 * order.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Command-line demonstration of the four transforms. Each argument has the form name=value and sets
 * one CipherState word; the value is decimal or 0x-prefixed hex. The four transforms then run once
 * each, in order, over that one state, and every word whose value changed is printed.
 */
public final class BitsliceExample {

    private BitsliceExample() {
    }

    public static void main(String[] args) throws IllegalAccessException {
        CipherState state = new CipherState();
        Map<String, Field> fields = new LinkedHashMap<>();
        // Only non-static int fields count; the map keeps them in the order getDeclaredFields
        // returns, which is also the order of the printed changes.
        for (Field field : CipherState.class.getDeclaredFields()) {
            if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
                fields.put(field.getName(), field);
            }
        }
        for (String arg : args) {
            int eq = arg.indexOf('=');
            // An argument without '=' or with an unknown name gets a null field and ends the run
            // with exit code 1.
            Field field = eq < 0 ? null : fields.get(arg.substring(0, eq));
            String value = arg.substring(eq + 1).trim();
            try {
                if (field == null) {
                    throw new IllegalArgumentException("unknown word (expected name=value): " + arg);
                }
                // Hex goes through parseUnsignedInt, so 0xFFFFFFFF gives -1; decimal must fit the
                // signed range, so 4294967295 is rejected.
                field.setInt(state, value.startsWith("0x") || value.startsWith("0X")
                        ? Integer.parseUnsignedInt(value.substring(2), 16) : Integer.parseInt(value));
            } catch (IllegalArgumentException e) {
                // NumberFormatException is an IllegalArgumentException, so a bad number lands here
                // with the field set and gets the value message.
                System.err.println(field == null ? e.getMessage() : "bad value (decimal or 0x hex): " + arg);
                System.exit(1);
            }
        }
        // The snapshot is taken after the arguments are applied, so only changes made by the
        // transforms are printed.
        Map<Field, Integer> before = new LinkedHashMap<>();
        for (Field field : fields.values()) {
            before.put(field, field.getInt(state));
        }
        BlockTransform[] rounds = {new BitsliceBlockTransform(state), new BitsliceRound(state),
                new BitslicedRound2(state), new RoundFunction(state)};
        for (BlockTransform round : rounds) {
            // Each transform gets empty input and output arrays; only the shared state is
            // inspected afterwards.
            round.process(new byte[0], new byte[0]);
        }
        boolean changed = false;
        for (Map.Entry<Field, Integer> entry : before.entrySet()) {
            int after = entry.getKey().getInt(state);
            if (after != entry.getValue()) {
                // A changed word prints as its name, '=', 0x and eight hex digits.
                System.out.printf("%s=0x%08x%n", entry.getKey().getName(), after);
                changed = true;
            }
        }
        if (!changed) {
            System.out.println("no word changed");
        }
    }
}
