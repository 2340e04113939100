package com.fenvodex.trames;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the annotated fields of a class in their wire order.
 */
public class ListAnnotation {

	/**
	 * @return the fields of the class and of its superclasses that carry the annotation, in the
	 * order of {@link TrameTools#sortFieldList(Class, Field[])}
	 */
	public static Iterable<Field> getFromField(Class<?> clazz, Class<? extends Annotation> annotation) {
		// Superclasses go to the front, so their fields are gathered first. Object is left out.
		List<Class<?>> hierarchy = new ArrayList<>();

		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			hierarchy.add(0, c);
		}

		List<Field> fields = new ArrayList<>();

		for (Class<?> c : hierarchy) {
			// getDeclaredFields also returns private fields. Its order is not guaranteed, hence
			// the sort below.
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(annotation)) {
					fields.add(field);
				}
			}
		}

		Field[] sorted = fields.toArray(new Field[0]);
		TrameTools.sortFieldList(clazz, sorted);

		// The list is fixed-size. A class without annotated fields gives an empty list.
		return java.util.Arrays.asList(sorted);
	}
}
