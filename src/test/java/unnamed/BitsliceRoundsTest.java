/*
 * Runs four bitsliced BlockTransform types over CipherState objects whose words are set by
 * reflection from seeded random values, then compares the words afterwards. A static block
 * collects the non-static int fields once. Read and build copy values to and from arrays in that
 * one list's order, so array indices line up across states. One test masks the input to each
 * single bit and compares the result with the full run. Another test calls process twice, through
 * one transform object and then through two, and compares the two outcomes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

/**
 * Checks, through {@link BlockTransform#process}, the two properties the four bitsliced transforms
 * document: every bit position is an independent lane, and repeated calls chain on the shared state.
 */
public class BitsliceRoundsTest {

    /**
     * Each constructor binds a transform to the state it is given, so tests can build fresh
     * transforms on fresh or shared states.
     */
    private static final List<Function<CipherState, BlockTransform>> TRANSFORMS = Arrays.asList(
            BitsliceBlockTransform::new, BitsliceRound::new, BitslicedRound2::new, RoundFunction::new);

    private static final List<Field> FIELDS = new ArrayList<>();

    static {
        // read, build and randomWords all size and index their arrays by this one list, so they
        // agree on which word sits at which index.
        for (Field field : CipherState.class.getDeclaredFields()) {
            if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                FIELDS.add(field);
            }
        }
    }

    private static int[] read(CipherState state) throws IllegalAccessException {
        int[] words = new int[FIELDS.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = FIELDS.get(i).getInt(state);
        }
        return words;
    }

    private static CipherState build(int[] words) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < words.length; i++) {
            FIELDS.get(i).setInt(state, words[i]);
        }
        return state;
    }

    private static int[] randomWords(long seed) {
        Random random = new Random(seed);
        int[] words = new int[FIELDS.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = random.nextInt();
        }
        return words;
    }

    @Test
    public void eachBitLaneIsComputedIndependently() throws IllegalAccessException {
        for (int t = 0; t < TRANSFORMS.size(); t++) {
            // A fixed seed per transform makes each run repeatable.
            int[] input = randomWords(0x5EED + t);
            CipherState full = build(input);
            TRANSFORMS.get(t).apply(full).process(new byte[0], new byte[0]);
            int[] expected = read(full);
            for (int lane = 0; lane < 32; lane++) {
                int[] masked = new int[input.length];
                for (int i = 0; i < input.length; i++) {
                    // Keeps only this lane's bit of every word. For example, lane 3 keeps the mask
                    // 0x8.
                    masked[i] = input[i] & (1 << lane);
                }
                CipherState single = build(masked);
                TRANSFORMS.get(t).apply(single).process(new byte[0], new byte[0]);
                int[] actual = read(single);
                for (int i = 0; i < actual.length; i++) {
                    assertEquals("transform " + t + ", lane " + lane + ", word " + FIELDS.get(i).getName(),
                            (expected[i] >>> lane) & 1, (actual[i] >>> lane) & 1);
                }
            }
        }
    }

    @Test
    public void theLastStageMixesIntoEachOfItsOutputWords() {
        // With only w135 set, its two OR branches at the end carry it into w134 and w43 alike.
        CipherState state = new CipherState();
        state.w135 = 0x0F0F0F0F;
        // The state words alone are checked.
        new BitsliceBlockTransform(state).process(null, null);
        assertEquals(0x0F0F0F0F, state.w134);
        assertEquals(0x0F0F0F0F, state.w43);
    }

    @Test
    public void secondCallStartsFromWhatTheFirstLeft() throws IllegalAccessException {
        for (int t = 0; t < TRANSFORMS.size(); t++) {
            int[] input = randomWords(0xC4A1 + t);
            CipherState shared = build(input);
            BlockTransform once = TRANSFORMS.get(t).apply(shared);
            // The same transform object runs twice on one shared state.
            once.process(null, null);
            int[] afterFirst = read(shared);
            once.process(null, null);
            int[] afterSecond = read(shared);
            assertFalse("transform " + t + " left the state unchanged", Arrays.equals(input, afterFirst));
            assertFalse("transform " + t + " repeated its first result", Arrays.equals(afterFirst, afterSecond));

            // Two separate transform objects on a fresh copy must reach the same words as one
            // object called twice, so nothing outside CipherState carries over between calls.
            CipherState other = build(input);
            TRANSFORMS.get(t).apply(other).process(null, null);
            TRANSFORMS.get(t).apply(other).process(null, null);
            assertArrayEquals("transform " + t, afterSecond, read(other));
        }
    }
}
