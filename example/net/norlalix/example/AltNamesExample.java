package net.norlalix.example;

import java.util.HashMap;
import java.util.Map;

import net.norlalix.core.jni.MapObjectType;
import net.norlalix.obf.preparation.TopIndexAltNames;

/** Feeds the POIs of its arguments to a top index value, prints its alt names and the map object kinds. */
public class AltNamesExample {

	public static void main(String[] args) {
		TopIndexAltNames altNames = new TopIndexAltNames(args[0]);
		for (int i = 1; i < args.length; i++) {
			Map<String, String> names = new HashMap<>();
			for (String pair : args[i].split(";")) {
				String[] keyName = pair.split("=", 2);
				names.put(keyName[0], keyName[1]);
			}
			altNames.addPoi(names);
		}
		System.out.println(altNames.getAltNames());
		for (MapObjectType type : MapObjectType.values()) {
			System.out.println(type + " " + type.swigValue() + " " + MapObjectType.swigToEnum(type.swigValue()));
		}
	}

}
