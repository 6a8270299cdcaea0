// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced {
	private final Map<Object, Object> objects = new LinkedHashMap<Object, Object>();

	public void put(Object key, Object value){ objects.put(key, value); }

	public Object func_82594_a(Object key){ return objects.get(key); }

	public Set<Object> func_148742_b(){ return objects.keySet(); }
}
