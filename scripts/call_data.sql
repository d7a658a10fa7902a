-- Makes src/main/assets/sqlite/call_data: sqlite3 src/main/assets/sqlite/call_data < scripts/call_data.sql
-- number is the 4-digit mobile series that follows the country code.
CREATE TABLE call (id INTEGER PRIMARY KEY, number TEXT, company TEXT, provider TEXT, circle TEXT, countrycode TEXT);
INSERT INTO call (number, company, provider, circle, countrycode) VALUES
('9810', 'Bharti Airtel', 'Airtel', 'Delhi', '91'),
('9811', 'Vodafone Idea', 'Vodafone', 'Delhi', '91'),
('9868', 'MTNL', 'MTNL', 'Delhi', '91'),
('9820', 'Vodafone Idea', 'Vodafone', 'Mumbai', '91'),
('9822', 'Vodafone Idea', 'Idea', 'Maharashtra', '91'),
('9845', 'Bharti Airtel', 'Airtel', 'Karnataka', '91'),
('9830', 'Vodafone Idea', 'Vodafone', 'Kolkata', '91'),
('9876', 'Bharti Airtel', 'Airtel', 'Punjab', '91'),
('9444', 'BSNL', 'BSNL', 'Tamil Nadu', '91'),
('9414', 'BSNL', 'BSNL', 'Rajasthan', '91'),
('7977', 'Reliance Jio', 'Jio', 'Mumbai', '91'),
('3001', 'Jazz', 'Jazz', 'Pakistan', '92'),
('3331', 'Ufone', 'Ufone', 'Pakistan', '92'),
('3451', 'Telenor Pakistan', 'Telenor', 'Pakistan', '92'),
('7712', 'Dialog Axiata', 'Dialog', 'Sri Lanka', '94'),
('7112', 'Sri Lanka Telecom Mobitel', 'Mobitel', 'Sri Lanka', '94'),
('1711', 'Grameenphone', 'Grameenphone', 'Bangladesh', '880'),
('1819', 'Robi Axiata', 'Robi', 'Bangladesh', '880'),
('1911', 'Banglalink', 'Banglalink', 'Bangladesh', '880');
