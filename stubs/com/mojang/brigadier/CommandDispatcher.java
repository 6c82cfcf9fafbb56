// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /** Walks the words through the nodes the source may use, a matching literal before an argument, then runs the last node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        // Each word fills exactly one node, so an argument can never span several words, as
        // brigadier's quoted and greedy strings can.
        for (String word : input.trim().split("\\s+")) {
            LiteralArgumentBuilder<S> next = null;
            for (var child : node.children.values())
                if (child.requirement.test(source) && (child.type == null ? word.equals(child.name) : next == null)) next = child;
            if (next == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            arguments.put(next.name, next.type == null ? word : next.type.parse(word));
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
