/*
 * Builds a small inline SVG bar chart as a string: a full-width background rectangle plus a
 * rounded bar sized by the bar value's share of the total. Both public overloads pass their values
 * to generateSvg, and the string overload can also carry the total.
 */
package de.obrivik.rpta;

public class SvgProducer {

	public static void main(String[] args) {    

		System.out.println(SimpleBarChart("40|110", 100, 120, 50, "#cccccc", "steelblue",true));   		

	}

	
	public static String SimpleBarChart(String barValueStr, double totalValue, double totalWidth, double height, String bgColor,String fgColor,boolean alignLeft){
		double barValue=0;		

		//barValueStr kann Barwert und Totalwert getrennt durch "|" enthalten
		int delim=barValueStr.indexOf("|");		
		// With a "|", as in "40|110", the bar is 40 and the total 110 replaces the totalValue
		// argument; without one, the whole string is the bar value. Unparsable text throws
		// NumberFormatException.
		if(delim!=-1){
			barValue=Double.valueOf(barValueStr.substring(0,delim));
			totalValue=Double.valueOf(barValueStr.substring(delim+1));			
		}else
			barValue=Double.valueOf(barValueStr);				
		
		if(Double.valueOf(totalValue)==null)
			totalValue=100;
		
		return generateSvg(totalValue, totalWidth, height, bgColor, fgColor, alignLeft, barValue);
	}	
	
	
	public static String SimpleBarChart(double barValue, double totalValue, double totalWidth, double height, String bgColor,String fgColor,boolean alignLeft){

		if(Double.valueOf(totalValue)==null)
			totalValue=100;

		return generateSvg(totalValue, totalWidth, height, bgColor, fgColor, alignLeft, barValue);
	}
	
	private static String generateSvg(double totalValue, double totalWidth,
			double height, String bgColor, String fgColor, boolean alignLeft,
			double barValue) {
		// Example: 40/110 of 120 gives about 43.6 px; a bar value above the total makes the bar
		// wider than the background.
		double barWidth=totalWidth*(barValue/totalValue);

		double x=0;
		// When not left-aligned, the bar is shifted so its right edge meets the background's right
		// edge.
		if(!alignLeft)
			x=totalWidth-barWidth;

		String ret="<svg xmlns=\"http://www.w3.org/2000/svg\" width=\""+totalWidth+"px\" height=\""+height+"px\">";
		ret+="<g><rect x=\"0\" y=\"0\" width=\""+totalWidth+"px\" height=\""+height+"px\" fill=\""+bgColor+"\"><title>"+totalValue+"</title></rect>";				
		// The bar is one unit shorter than the background, and each title holds the raw value,
		// which SVG viewers can show as a tooltip.
		ret+="<rect class=\"chartBar\" width=\""+barWidth+"\" height=\""+(height-1)+"\" x=\""+x+"\" y=\"0\" rx=\"5\" ry=\"5\" fill=\""+fgColor+"\"><title>"+barValue+"</title></rect>";
		ret+="</g></svg>";		
		return ret;
	}	
	
}
