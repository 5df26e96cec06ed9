/*
 * Exercises the whole plug-in end to end: each test writes console lines to a file, runs
 * server.console as a fresh Java process with that file as input, and compares the printed output.
 * The process runs with a temporary folder as its working directory, so the plug-in's files appear
 * under plugins/ShuffleSkyPvPSigns there, where file() and read() look. Every run is a new
 * process, so in-memory server state starts empty each time. Files in the folder stay between runs
 * of one test, and the restart test depends on that.
 */
package me.melromex.shufflesigns;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.Arrays;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the console stand-in as its own process in a new folder; stack traces land in the output too.
 */
public class consoleTest {
    /**
     * The item line between two " | " separators must be one of these three names, e.g. the
     * default entry 3:2 shows as DIRT:2.
     */
    static String item = " \\| (DIRT:2|DIAMOND_PICKAXE|TNT) \\| ";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs one server session: the lines become its standard input, and output and errors go to
     * one file. waitFor returns once the console has read every line and reached the end of input.
     */
    String run(String... lines) throws Exception {
        File in = tmp.newFile(), out = tmp.newFile();
        Files.write(in.toPath(), Arrays.asList(lines));
        new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "server.console")
                .directory(tmp.getRoot()).redirectInput(in).redirectOutput(out).redirectErrorStream(true).start().waitFor();
        return new String(Files.readAllBytes(out.toPath()), "UTF-8");
    }

    Path file(String name) {
        return tmp.getRoot().toPath().resolve("plugins/ShuffleSkyPvPSigns/" + name);
    }

    String read(String name) throws Exception {
        return new String(Files.readAllBytes(file(name)), "UTF-8");
    }

    @Test
    public void startWritesTheFiles() throws Exception {
        // With no input, nothing is printed, yet enabling the plug-in still writes all four files
        // with their defaults.
        assertEquals("", run());
        assertTrue(read("config.json").contains("SwappTime: 60") && read("items.json").contains("'3:2'"));
        assertTrue(Files.exists(file("messages.json")) && Files.exists(file("locations.database")));
    }

    @Test
    public void addItemStoresTheHeldItemOnce() throws Exception {
        // Holding 3:1 adds DIRT with data 1. Adding it again prints the duplicate message, and so
        // does holding 278, which shows that 278 is already in the default list.
        String again = "[Alex] §cYou already added this item!\n";
        assertEquals("[Alex] §7You successfully added the item \n[§e DIRT §7].\n" + again + again, run("op Alex", "Alex hold 3:1",
                "Alex /shufflesigns additem", "Alex /shufflesigns additem", "Alex hold 278", "Alex /shufflesigns additem"));
        // The new entry is appended after the defaults in ID:DATA form.
        assertTrue(read("items.json").endsWith("- '46'\n- '3:1'\n"));
    }

    @Test
    public void addItemErrors() throws Exception {
        // matches needs the whole output to be exactly four lines: nothing held, no permission,
        // not a player, and a single usage line for the last two commands together.
        assertTrue(run("op Alex", "Alex hold 0", "Alex /shufflesigns additem", "Bob /shufflesigns additem", "console /shufflesigns additem",
                "Alex /shufflesigns additem x", "Alex /shufflesigns").matches("\\[Alex] .*in your hand!\n\\[Bob] .*permission.*\n"
                + "\\[console] .*Players only.\n\\[Alex] .*Please use .*\n"));
    }

    @Test
    public void signCreateSavesOnlyShuffleSigns() throws Exception {
        // A non-numeric amount gives the error and leaves the first sign as typed, [skypvp]
        // matches regardless of case, and the sign starting with hello is ignored.
        String[] out = run("Alex sign 1 64 1 [SkyPvP]||abc|", "Alex sign 2 64 1 [skypvp]|x|32|y", "Alex sign 3 64 3 hello||5|").split("\n");
        assertTrue(out[0].endsWith("for the item amount in the third line!"));
        assertEquals("sign at world 1,64,1: [SkyPvP] |  | abc | ", out[1]);
        // \1 makes the footer equal the header.
        assertTrue(out[2].matches("sign at world 2,64,1: (§m--§0\\[ §9§lSkyPvP §0]§m--)" + item + "32 \\| \\1"));
        assertEquals("sign at world 3,64,3: hello |  | 5 | ", out[3]);
        // Only the second sign is saved, with its whole-number coordinates written as doubles.
        assertTrue(read("locations.database").endsWith("x: 2.0\n    y: 64.0\n    z: 1.0\n"));
    }

    @Test
    public void signOpenShowsTheSignsItem() throws Exception {
        // The first click comes before any sign exists and the last one hits an unsaved block, so
        // only the middle click opens an inventory.
        String out = run("Bob click 2 64 1", "Alex sign 2 64 1 [SkyPvP]||32|", "Bob click 2 64 1", "Bob click 3 64 3");
        // The item name is the second field of the printed sign line. ItemStack prints amount,
        // name and data, so DIRT:2 stays as it is while TNT becomes TNT:0.
        String stack = " 32 " + out.split(" \\| ")[1], stacks = "";
        // Sixteen copies follow from the default ItemAmount, which is below the 27 slots.
        for (int i = 0; i < 16; i++) stacks += stack.contains(":") ? stack : stack + ":0";
        assertTrue(out.endsWith("--\n[Bob] opens §0§lSkyPvP:" + stacks + "\n"));
    }

    @Test
    public void signRemoveForgetsTheSign() throws Exception {
        // The break before any sign finds no stored list and does nothing. After the second break,
        // the click opens nothing, so the only output is the creation line.
        assertEquals(1, run("Alex break 2 64 1", "Alex sign 2 64 1 [SkyPvP]||32|", "Alex break 2 64 1", "Bob click 2 64 1").split("\n").length);
        assertTrue(read("locations.database").contains("Signs: []"));
    }

    @Test
    public void swapperSwapsEveryInterval() throws Exception {
        // 59 seconds is 1180 ticks, short of the first swap at 1200, so the final second triggers
        // it. Bob's click on an empty block makes him a player, so both players get the title,
        // Alex first because he was named first.
        String[] out = run("Alex sign 2 64 1 [SkyPvP]||32|", "wait 59", "Bob click 9 9 9", "wait 1").split("\n");
        // Creation, swap, particle and two titles; there is no chat line, so chat is off by
        // default.
        assertEquals(5, out.length);
        assertTrue(out[1].matches("sign at world 2,64,1: .*" + item + "32 .*"));
        assertEquals("particle VILLAGER_HAPPY at world 2,64,1", out[2]);
        assertEquals("[Alex] title: §c§lSwapping ... / §fAll the signs changed Items!", out[3]);
        assertTrue(out[4].startsWith("[Bob] title: "));
    }

    @Test
    public void swapperFollowsTheSettingsAfterARestart() throws Exception {
        // The next run is a new process with an empty world: the block at 2,64,1 is air, so the
        // swap skips it, yet its saved location still loads and the break removes it.
        run("Alex sign 2 64 1 [SkyPvP]||32|");
        // Sets SwappTime to 5 and every switch to false except Chat.
        Files.write(file("config.json"), read("config.json").replace("60", "5").replace("true", "false")
                .replace("Chat: false", "Chat: true").getBytes("UTF-8"));
        String[] out = run("Alex sign 4 64 4 [SkyPvP]||1|", "wait 5", "Alex break 2 64 1").split("\n");
        // With a 100-tick interval, wait 5 swaps once, giving the creation line, the new sign's
        // swap and Alex's chat line.
        assertEquals(3, out.length);
        assertTrue(out[1].matches("sign at world 4,64,4: .*" + item + "1 .*"));
        assertEquals("[Alex] §7All Signs got swapped!", out[2]);
        assertFalse(read("locations.database").contains("x: 2.0"));
    }
}
