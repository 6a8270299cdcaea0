// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** String lists by category, kept in Forge's text form: category {, # comment, S:name <, a value a line, >, }. */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<String, Map<String, String[]>>();
	private final Map<String, String> comments = new HashMap<String, String>();

	public Configuration(File file){ this.file = file; }

	/**
	 * Reads only category headers and S: string lists, ignoring every other line, so the closing
	 * brace never ends a category; Forge's Configuration also reads I:, B:, D: and other typed
	 * properties.
	 */
	public void load(){
		if(!file.exists())
			return;
		try {
			String category = null, name = null;
			List<String> values = null;
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)){
				line = line.trim();
				if(values != null){
					if(line.equals(">")){
						category(category).put(name, values.toArray(new String[0]));
						values = null;
					}else if(!line.isEmpty())
						values.add(line);
				}else if(line.endsWith("{"))
					category = line.substring(0, line.length() - 1).trim();
				else if(line.startsWith("S:") && line.endsWith("<")){
					name = line.substring(2, line.length() - 1).trim();
					values = new ArrayList<String>();
				}
			}
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The comment is stored under "category.name" only for save() to write back.
	 */
	public String[] getStringList(String name, String category, String[] defaultValues, String comment){
		comments.put(category + "." + name, comment);
		String[] values = category(category).get(name);
		if(values == null)
			category(category).put(name, values = defaultValues);
		return values;
	}

	public void save(){
		StringBuilder out = new StringBuilder("# Configuration file\n");
		for(Map.Entry<String, Map<String, String[]>> category : categories.entrySet()){
			out.append('\n').append(category.getKey()).append(" {\n");
			for(Map.Entry<String, String[]> entry : category.getValue().entrySet()){
				String comment = comments.get(category.getKey() + "." + entry.getKey());
				if(comment != null)
					out.append("    # ").append(comment).append('\n');
				out.append("    S:").append(entry.getKey()).append(" <\n");
				for(String value : entry.getValue())
					out.append("        ").append(value).append('\n');
				out.append("     >\n");
			}
			out.append("}\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	private Map<String, String[]> category(String name){
		if(!categories.containsKey(name))
			categories.put(name, new LinkedHashMap<String, String[]>());
		return categories.get(name);
	}
}
