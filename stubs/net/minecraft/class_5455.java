// Stand-in for Minecraft's registry manager (intermediary class_5455); it holds no registries.
package net.minecraft;

public class class_5455 {
}
