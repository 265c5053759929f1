// Stand-in for Brigadier (host code, not the mod's): marker for a kind of command error.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
