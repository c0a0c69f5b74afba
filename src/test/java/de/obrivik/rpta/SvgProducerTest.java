/*
 * Tests the bar-chart SVG from SvgProducer by capturing or returning the markup and checking
 * substrings; in each direct call the expected width is value divided by total times the chart
 * width.
 */
package de.obrivik.rpta;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class SvgProducerTest {

	@Test
	public void mainPrintsChart() {
		PrintStream out=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		// Redirects stdout into a buffer so the SVG that main prints can be inspected; the finally
		// block restores it even if main throws.
		System.setOut(new PrintStream(buf));
		try {
			SvgProducer.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String svg=buf.toString();
		assertTrue(svg.contains("fill=\"#cccccc\"><title>110.0</title>"));
		assertTrue(svg.contains("width=\"43.63"));
		assertTrue(svg.contains("height=\"49.0\" x=\"0.0\""));
		assertTrue(svg.contains("fill=\"steelblue\"><title>40.0</title>"));
	}

	@Test
	public void totalAfterDelimiterReplacesArgument() {
		// The 60 after the delimiter replaces the total argument of 100, so the width is 30/60*100
		// = 50.
		String svg=SvgProducer.SimpleBarChart("30|60", 100, 100, 10, "a", "b", true);
		assertTrue(svg.contains("<title>60.0</title>"));
		assertTrue(svg.contains("<title>30.0</title>"));
		assertTrue(svg.contains("width=\"50.0\""));
	}

	@Test
	public void barValueAloneUsesTotalArgument() {
		String svg=SvgProducer.SimpleBarChart("25", 50, 100, 10, "a", "b", true);
		assertTrue(svg.contains("<title>50.0</title>"));
		assertTrue(svg.contains("width=\"50.0\""));
		// An empty string, a non-numeric total and a missing bar value must each throw
		// NumberFormatException.
		for(String bad : new String[]{"", "12|x", "|5"}) {
			try {
				SvgProducer.SimpleBarChart(bad, 50, 100, 10, "a", "b", true);
				fail(bad);
			} catch(NumberFormatException e) {
			}
		}
	}

	@Test
	public void rightAlignedBarEndsAtFullWidth() {
		// The width is 40/110*120 ≈ 43.636; with false the bar starts at 120−43.636 ≈ 76.36 and so
		// ends at the full width.
		String svg=SvgProducer.SimpleBarChart(40, 110, 120, 50, "a", "b", false);
		assertTrue(svg.contains("width=\"43.63"));
		assertTrue(svg.contains("x=\"76.36"));
	}
}
