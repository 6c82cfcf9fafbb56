// Stand-in for brigadier: a command node; a literal, or an argument when it has a type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;
    public LiteralArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }

    /** Adds a child; one of the same name is merged into the existing node, as brigadier does. */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        LiteralArgumentBuilder<S> old = children.putIfAbsent(child.name, child);
        if (old != null && old != child) {
            if (child.command != null) old.command = child.command;
            child.children.values().forEach(old::then);
        }
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
}
