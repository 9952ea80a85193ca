/*
 * Holds one puzzle's image name, title, description and score as a plain mutable bean; every field
 * is package-visible and starts null or zero until its setter runs.
 */
package com.garrelix.androapps.carikataseru.b;

public class Puzzle {
	String imageName;
	String title;
	String description;
	int score;
	
	public void setScore(int score) {
		this.score = score;
	}
	public int getScore() {
		return score;
	}
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	
	public String getImageName() {
		return imageName;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
}
